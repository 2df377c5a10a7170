package app.ui;

import com.talririo.R;

/**
 * The styleable attribute arrays the app's custom views read from their layouts.
 */
public final class StyleableAttrIds {

    /** Index 0: addAdditionalHeight. */
    public static final int[] heightAdjustableViewPager = R.styleable.HeightAdjustableViewPager;

    private StyleableAttrIds() {
    }
}
