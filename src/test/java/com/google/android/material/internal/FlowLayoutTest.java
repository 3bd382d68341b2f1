/*
 * Builds a FlowLayout in code from a Robolectric attribute set and adds three fixed-size children.
 * It then measures the layout at exactly 300 px wide with free height, lays it out and compares
 * each child's bounds.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.whatsappstatus.latestwhatsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Three 100 x 50 children in a 300 px wide FlowLayout with itemSpacing 10 and lineSpacing 5 from
 * XML attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    private FlowLayout layout;

    @Before
    public void inflate() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new FlowLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemSpacing, "10px")
                .addAttribute(R.attr.lineSpacing, "5px")
                .build());
        for (int i = 0; i < 3; i++) {
            layout.addView(new View(context), new ViewGroup.MarginLayoutParams(100, 50));
        }
    }

    private void layOut() {
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Layout uses the height that measure has just found, so measure must come first.
        layout.layout(0, 0, 300, layout.getMeasuredHeight());
    }

    private Rect bounds(int child) {
        View view = layout.getChildAt(child);
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void wrapsAtTheEndPaddingWithTheSpacings() {
        // With 20 px on each side, child 0 spans 20 to 120, and child 1, after the 10 px gap,
        // spans 130 to 230. Child 2 would end at 340, past 280, so it wraps to x 20 and y 50 + 5 =
        // 55, making the height 105.
        layout.setPadding(20, 0, 20, 0);
        layOut();
        assertEquals(new Rect(20, 0, 120, 50), bounds(0));
        assertEquals(new Rect(130, 0, 230, 50), bounds(1));
        assertEquals(new Rect(20, 55, 120, 105), bounds(2));
        assertEquals(105, layout.getMeasuredHeight());
    }

    @Test
    public void rightToLeftMirrorsTheRows() {
        // In RTL the right padding of 60 is the start. Placed as left to right, child 0 spans 60
        // to 160 and child 1 170 to 270, while child 2 would end at 380, past 300, so it wraps.
        // Mirroring in 300 gives 140 to 240 and 30 to 130.
        layout.setPadding(0, 0, 60, 0);
        layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        layOut();
        assertEquals(new Rect(140, 0, 240, 50), bounds(0));
        assertEquals(new Rect(30, 0, 130, 50), bounds(1));
        assertEquals(new Rect(140, 55, 240, 105), bounds(2));
    }

    @Test
    public void singleLineDoesNotWrap() {
        layout.setSingleLine(true);
        layOut();
        // Without wrapping, child 2 follows at 220 to 320, beyond the 300 px width, and the single
        // row keeps the height at 50.
        assertEquals(new Rect(220, 0, 320, 50), bounds(2));
        assertEquals(50, layout.getMeasuredHeight());
    }
}
