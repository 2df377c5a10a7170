// Stand-in for the Cloud Firestore number comparisons that the repo's copy of Firestore's
// utilities (app/firestore/FirestoreUtils) calls (Firestore is not served here): Firestore's
// order, where NaN sorts before every number and -0.0 equals 0.0.
package com.google.firebase.firestore.util;

public final class Util {
    private Util() {
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareDoubles(double a, double b) {
        if (a < b) return -1;
        if (a > b) return 1;
        if (a == b) return 0;
        // At least one is NaN.
        return Double.isNaN(a) ? (Double.isNaN(b) ? 0 : -1) : 1;
    }

    /** A double against a long, exactly: no precision is lost for longs beyond 2^53. */
    public static int compareMixed(double d, long l) {
        if (Double.isNaN(d) || d < -9.223372036854776E18) return -1;
        if (d >= 9.223372036854776E18) return 1;
        int c = compareLongs((long) d, l);
        if (c != 0) return c;
        return compareDoubles(d, (double) l);
    }
}
