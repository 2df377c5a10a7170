/*
 * Holds three int string resource identifiers as named compile-time constants.
 */
package app.resourceids;

public abstract class StringIds {
    public static final int stringOne = 2132018843;
    public static final int stringTwo = 2132018845;
    public static final int stringThree = 2132018846;
}
