package app.resourceids;

/**
 * Holds four int view resource identifiers as named compile-time constants for lookups.
 */
public abstract class ViewIds {
    public static final int viewOne = 2131231796;
    public static final int viewTwo = 2131231799;
    public static final int defaultBannerIcon = 2131231802;
    public static final int defaultBannerBackground = 2131231805;
}
