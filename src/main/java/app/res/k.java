package app.res;

import com.whatsappstatus.latestwhatsapp.R;

/**
 * FlowLayout's styleable, taken from the generated R.
 */
public final class k {
    public static final int[] FlowLayout = R.styleable.FlowLayout;
    public static final int FlowLayout_itemSpacing = R.styleable.FlowLayout_itemSpacing;
    public static final int FlowLayout_lineSpacing = R.styleable.FlowLayout_lineSpacing;

    private k() {
    }
}
