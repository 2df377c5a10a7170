/*
 * Holds two int attribute resource identifiers as named compile-time constants.
 */
package app.resourceids;

public abstract class AttrIds {
    public static final int primaryAttr = 2130969645;
    public static final int secondaryAttr = 2130969896;
}
