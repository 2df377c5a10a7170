/*
 * Holds four int colour resource identifiers as named compile-time constants.
 */
package app.resourceids;

public abstract class ColorIds {
    public static final int colorOne = 2131100519;
    public static final int colorTwo = 2131100522;
    public static final int colorThree = 2131100525;
    public static final int colorFour = 2131100526;
}
