package app.ui.util;

public abstract class EqualityUtils {

    /**
     * Check equality of 2 objects including if both are null
     *
     * @param a              An object
     * @param b              Another object
     * @return True if both null or both equal, false otherwise
     */
    public static boolean areEqual(Object a, Object b) {
        // The identity check covers both null; a null a with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }
}
