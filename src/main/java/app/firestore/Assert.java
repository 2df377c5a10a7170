package app.firestore;

/**
 * Internal consistency checks for the repo's Firestore copies: a failed check is an AssertionError.
 */
public final class Assert {

    private Assert() {
    }

    public static AssertionError fail(String message, Object... args) {
        return new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, args));
    }

    public static void hardAssert(boolean condition, String message, Object... args) {
        if (!condition) {
            throw fail(message, args);
        }
    }
}
