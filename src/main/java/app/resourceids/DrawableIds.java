/*
 * Holds three int drawable resource identifiers as named compile-time constants.
 */
package app.resourceids;

public abstract class DrawableIds {
    public static final int drawableOne = 2131165977;
    public static final int drawableTwo = 2131165980;
    public static final int drawableThree = 2131165986;
}
