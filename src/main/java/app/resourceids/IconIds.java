/*
 * Holds one int resource identifier as a named compile-time constant.
 */
package app.resourceids;

public abstract class IconIds {
    public static final int slideTransformerEnabled = 2131034119;
}
