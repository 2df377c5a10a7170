/*
 * Holds one int style resource identifier as a named compile-time constant.
 */
package app.resourceids;

public abstract class StyleIds {
    public static final int styleOne = 2132083150;
}
