/*
 * Lays out children in rows, moving to a new row when the next child would pass the available
 * width, unless single-line mode is set. onMeasure walks the visible children to find the furthest
 * child right edge and the bottom of the last row. onLayout repeats the walk to place them,
 * mirroring positions for right-to-left layouts. itemSpacing is added between children in a row
 * and lineSpacing between rows. Both spacings come from the FlowLayout styleable attributes,
 * default to zero, and can be changed by subclasses. Gone children take no space.
 */
package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.whatsappstatus.latestwhatsapp.R;

public class FlowLayout extends ViewGroup {
    private int itemSpacing;
    private int lineSpacing;
    /**
     * When true, children never wrap and all go on one row, even past the available width.
     */
    private boolean singleLine = false;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFromAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadFromAttributes(context, attrs);
    }

    // AT_MOST clamps the content size to the spec size, EXACTLY takes the spec size
    private static int getMeasuredDimension(int size, int mode, int contentSize) {
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(contentSize, size);
        } else if (mode != MeasureSpec.EXACTLY) {
            return contentSize;
        } else {
            return size;
        }
    }

    private void loadFromAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0);
        // Both spacings default to 0 pixels when the attribute is unset. The array is recycled
        // right after reading.
        this.lineSpacing = attributes.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        this.itemSpacing = attributes.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
        attributes.recycle();
    }

    public boolean isSingleLine() {
        return this.singleLine;
    }

    protected int getItemSpacing() {
        return this.itemSpacing;
    }

    protected int getLineSpacing() {
        return this.lineSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // isRtl starts true and is cleared unless the view's layout direction is RTL.
        boolean isRtl = true;
        if (getChildCount() != 0) {
            int index = 0;
            if (ViewCompat.getLayoutDirection(this) != ViewCompat.LAYOUT_DIRECTION_RTL) {
                isRtl = false;
            }
            // Start and end padding are swapped in RTL, so each row is built in start-relative
            // coordinates and mirrored only when placing.
            int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
            int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
            int paddingTop = getPaddingTop();
            // End limit for a row, measured from this view's own left edge, since children are
            // placed in local coordinates.
            int maxChildEnd = right - left - paddingEnd;
            int childStart = paddingStart;
            int childTop = paddingTop;
            // bottom of the last placed child; a new line starts below it
            int childBottom = paddingTop;
            while (index < getChildCount()) {
                View childAt = getChildAt(index);
                if (childAt.getVisibility() != GONE) {
                    int startMargin = 0;
                    int endMargin = 0;
                    LayoutParams layoutParams = childAt.getLayoutParams();
                    if (layoutParams instanceof MarginLayoutParams) {
                        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                        startMargin = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                        endMargin = MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
                    }
                    if (!this.singleLine) {
                        // The wrap check uses the start margin and width only. For example, with
                        // maxChildEnd 300, childStart 200 and a 120-wide child, 320 > 300, so the
                        // child moves to a new row at paddingStart.
                        if (childStart + startMargin + childAt.getMeasuredWidth() > maxChildEnd) {
                            childStart = paddingStart;
                            // The new row starts lineSpacing below the bottom of the last placed
                            // child.
                            childTop = childBottom + this.lineSpacing;
                        }
                    }
                    childBottom = childTop + childAt.getMeasuredHeight();
                    if (isRtl) {
                        // mirror the position from the end edge
                        int childEnd = (maxChildEnd - childStart) - startMargin;
                        childAt.layout(childEnd - childAt.getMeasuredWidth(), childTop, childEnd, childBottom);
                    } else {
                        int childLeft = childStart + startMargin;
                        childAt.layout(childLeft, childTop, childAt.getMeasuredWidth() + childLeft, childBottom);
                    }
                    // Advances past both margins, the child's width and the item gap, ready for
                    // the next sibling.
                    childStart += startMargin + endMargin + childAt.getMeasuredWidth() + this.itemSpacing;
                }
                index++;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth;
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an UNSPECIFIED width, maxWidth is Integer.MAX_VALUE, so rows effectively never
        // wrap.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            maxWidth = size;
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int childLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int maxRight = maxWidth - getPaddingRight();
        int childTop = paddingTop;
        int childBottom = paddingTop;
        int maxChildRight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != GONE) {
                // Each visible child is measured first, because the wrap check below needs its
                // measured width.
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                int leftMargin = 0;
                int rightMargin = 0;
                LayoutParams layoutParams = childAt.getLayoutParams();
                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                }
                // Same wrap rule as onLayout, skipped in single-line mode.
                if (childLeft + leftMargin + childAt.getMeasuredWidth() > maxRight && !isSingleLine()) {
                    childTop = childBottom + this.lineSpacing;
                    childLeft = getPaddingLeft();
                }
                int childRight = childLeft + leftMargin + childAt.getMeasuredWidth();
                childBottom = childTop + childAt.getMeasuredHeight();
                // maxChildRight tracks the furthest right edge of any child, excluding right
                // margins.
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }
                childLeft += leftMargin + rightMargin + childAt.getMeasuredWidth() + this.itemSpacing;
                // A right margin is added only for the last child, and only when that child is
                // visible.
                if (index == getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }
        // For example, children reaching 250 with right padding 16 give a content width of 266,
        // which getMeasuredDimension then fits to the spec mode.
        int finalWidth = maxChildRight + getPaddingRight();
        int finalHeight = childBottom + getPaddingBottom();
        setMeasuredDimension(getMeasuredDimension(size, mode, finalWidth),
                getMeasuredDimension(heightSize, heightMode, finalHeight));
    }

    /**
     * Changing the spacing does not request a new layout here, so callers must trigger one for it
     * to show.
     */
    protected void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    protected void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Like the spacing setters, this only stores the flag; the next measure and layout pass
     * applies it.
     */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
