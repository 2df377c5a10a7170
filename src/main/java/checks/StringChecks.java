package checks;

/** String tests used by the staff screens (AttendanceFragment). */
public final class StringChecks {

    private StringChecks() {
    }

    /** True for null or a string of length 0; blanks count as content. */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
