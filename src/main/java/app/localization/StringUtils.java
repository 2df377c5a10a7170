package app.localization;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.SearchData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for string checks, list joining, digit grouping and relative-time labels; the
 * class is abstract, so it is never instantiated directly and its methods are called through the
 * class name.
 */
public abstract class StringUtils {

    /**
     * Log prefix used only by hasSpecialCharacters, built from the simple class name plus ">>".
     */
    private static final String TAG = StringUtils.class.getSimpleName() + ">>";

    /**
     * Null or empty input returns false; otherwise the scan stops at the first character that
     * Character.isDigit accepts, which includes Unicode digits as well as ASCII 0-9.
     */
    public static boolean containsDigit(String s) {
        if (!TextUtils.isEmpty(s)) {
            boolean containsDigit = false;
            for (char c : s.toCharArray()) {
                // The flag is overwritten on each pass, so the break is what keeps a found digit
                // from being reset by a later non-digit.
                containsDigit = Character.isDigit(c);
                if (containsDigit) {
                    break;
                }
            }
            return containsDigit;
        }
        return false;
    }


    /**
     * s must not be null because s.length() is read directly, and an empty string returns false.
     * Only the ASCII symbols in the list count, so a space or a letter never makes the result
     * true.
     */
    public static boolean containsPunctuation(String s) {
        boolean containsPunc = false;
        for (int i = 0; i < s.length(); i++) {
            String[] punc = {"!", "@", "#", "$", "%", "&", "*", "(", ")", "'", "+", ",", "-", ".", "/", ":", ";", "<", "=", ">", "?", "[", "]", "^", "_", "`", "{", "|", "}"};
            // Each character is turned into a one-character String so it can be compared with the
            // String entries of the list.
            if (Arrays.asList(punc).contains(Character.toString(s.charAt(i)))) {
                containsPunc = true;
                break;
            }
        }

        return containsPunc;
    }

    /**
     * Returns true when the string holds anything other than ASCII letters, digits, periods or
     * whitespace, so "A.b 1" gives false and "a-b" gives true; null or empty gives false.
     */
    public static boolean hasSpecialCharacters(String s) {
        if (!TextUtils.isEmpty(s)) {
            Pattern pattern = Pattern.compile("[a-zA-Z0-9\\.\\s]*");
            Matcher matcher = pattern.matcher(s);

            // matches() must cover the whole string, so a single disallowed character anywhere
            // makes the pattern fail.
            boolean flag = matcher.matches();
            if (flag) {
                CrashLogger.logVerboseTagged(TAG, "string " + s + " doesn't contains special character");
                return false;
            } else {
                CrashLogger.logVerboseTagged(TAG, "string " + s + " contains special character");
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty labels and "Other than mentioned" in any letter case both become "Other"; any
     * other label is returned unchanged.
     */
    public static String normalizeOtherLabel(String label){
        if(TextUtils.isEmpty(label)){
            return "Other";
        }
        if(label.equalsIgnoreCase("Other than mentioned")){
            return "Other";
        }
        else {
            return label;
        }
    }

    /**
     * groupWithCommas - transform "1234567" -> "12,34,567"
     *
     * @param text - string input
     * @return the transformed string with commas being inserted
     */
    public static String groupWithCommas(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        // d picks which index parity gets a comma so that groups line up from the right: for
        // "123456" d is 1 and the result is "1,23,456".
        int d = text.length() % 2 == 0 ? 1 : 0;
        for (int i = 0; i < text.length(); i++) {
            // The "more than two characters left" test keeps the last three digits together; for
            // "1234567" commas go before indexes 2 and 4 but not 6.
            if (i != 0 && i % 2 == d && (text.length() - i) > 2) {
                buf.append(",");
            }
            buf.append(text.charAt(i));
        }
        return buf.toString();
    }

    /**
     * splitAndJoinParagraphs - add "\n\n" between paragraphs
     *
     * @param text      - input string (usually a paragraph)
     * @param delimiter - the optional delimiter (optional, default to "<>")
     * @return the transformed paragraph
     */
    public static String splitAndJoinParagraphs(String text, String delimiter) {
        // The delimiter is used as a regular expression, and String.split drops trailing empty
        // pieces, so "a<>b<>" yields "a\n\nb"; text must not be null.
        String[] splits = text.split(TextUtils.isEmpty(delimiter) ? "<>" : delimiter);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < splits.length; i++) {
            sb.append(splits[i]);
            if (i < (splits.length - 1)) {
                sb.append("\n\n");
            }
        }
        return sb.toString();
    }

    /**
     * Keys are one-based, so prefix "a" with list [x, y] gives {a_1=x, a_2=y}.
     */
    public static HashMap toIndexedMap(String prefix, List list) {
        HashMap m = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            m.put(prefix + "_" + (i + 1), list.get(i));
        }
        return m;
    }


    /**
     * join search value list with comma
     *
     * @param searchValues  the search list
     * @param join          the maximum number of values to join
     * @param showMoreIndic if more elements than the size should have a indicator
     * @return the joined string
     */
    public static String joinSearchValues(List<SearchData> searchValues, int join, boolean showMoreIndic) {
        if (searchValues == null || searchValues.size() == 0) {
            return "";
        } else {
            // len is the smaller of the list size and join; with five values and join 3 the output
            // is "v1, v2, v3 +2" when showMoreIndic is true.
            int len = searchValues.size() > join ? join : searchValues.size();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (SearchData s : searchValues) {
                i++;
                if (i > len) {
                    break;
                }
                sb.append(s.getValue());
                // No separator is written after the last joined value.
                if (i < len) {
                    sb.append(", ");
                }
            }
            if (showMoreIndic && len < searchValues.size()) {
                sb.append(" +").append((searchValues.size() - join));
            }
            return sb.toString();
        }
    }

    /**
     * A null list returns null while an empty list returns ""; values are separated by a bare
     * comma with no space.
     */
    public static String joinWithComma(List<String> l) {
        if (l == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < l.size(); i++) {
                sb.append(l.get(i));
                if (i < l.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
    }

    public static String timeAgo(Date date) {
        Date now = Calendar.getInstance().getTime();
        // A date in the future makes this negative, so every check below fails and the result is
        // "just now".
        long distanceInMilliSeconds = (now.getTime() - date.getTime());
        // Integer division truncates, so 36 hours is 1 day and gives "yesterday", and 45 days
        // gives "1 month ago".
        long days = distanceInMilliSeconds / (DateUtils.DAY_IN_MILLIS);
        // a year is counted as 360 days and a month as 30 days
        if (days >= 360) {
            long years = days / 360;
            if (years == 1) {
                return "1 year ago";
            } else {
                return years + " years ago";
            }
        }
        if (days >= 30) {
            long months = days / 30;
            if (months == 1) {
                return "1 month ago";
            } else {
                return months + " months ago";
            }
        }
        if (days >= 7) {
            long weeks = days / 7;
            if (weeks == 1) {
                return "1 week ago";
            } else {
                return weeks + " weeks ago";
            }
        }
        if (days > 0) {
            if (days == 1) {
                return "yesterday";
            } else {
                return days + " days ago";
            }
        }
        // Reached only when less than a day has passed, so 90 minutes yields "1 hour ago".
        long hours = distanceInMilliSeconds / (DateUtils.HOUR_IN_MILLIS);
        if (hours > 0) {
            if (hours == 1) {
                return "1 hour ago";
            } else {
                return hours + " hours ago";
            }
        }
        long minutes = distanceInMilliSeconds / DateUtils.MINUTE_IN_MILLIS;
        if (minutes > 0) {
            if (minutes == 1) {
                return "1 minute ago";
            } else {
                return minutes + " minutes ago";
            }
        }
        return "just now";
    }

    /**
     * Null or empty input returns null; duplicates are removed while keeping first-seen order, so
     * [Java, Kotlin, Java, Go] with join 2 and header "Skills" gives "Skills: Java, Kotlin +1".
     */
    public static String joinDistinctValues(List<GenericKeyValueResponse> skills, int join, String header) {
        if (skills == null || skills.size() == 0) {
            return null;
        }
        Set<String> allSkills = new LinkedHashSet<>();
        for (GenericKeyValueResponse g : skills) {
            allSkills.add(g.getValue());
        }
        int len = allSkills.size() > join ? join : allSkills.size();
        StringBuilder sb = TextUtils.isEmpty(header)
                ? new StringBuilder() : new StringBuilder(header + ": ");
        int i = 0;
        for (String s : allSkills) {
            i++;
            if (i > len) {
                break;
            }
            sb.append(s);
            if (i < len) {
                sb.append(", ");
            }
        }
        // Unlike joinSearchValues, the "+N" count is always added when values are left out.
        if (len < allSkills.size()) {
            sb.append(" +").append((allSkills.size() - join));
        }
        return sb.toString();
    }

    /**
     * Same truncation as joinDistinctValues but with no deduplication, and the prefix is written
     * as given with no ": " after it; null or empty input returns null.
     */
    public static String joinValuesWithPrefix(List<String> values, int join, String linePrefix) {
        if (values == null || values.size() == 0) {
            return null;
        }
        int len = values.size() > join ? join : values.size();
        StringBuilder sb = TextUtils.isEmpty(linePrefix)
                ? new StringBuilder() : new StringBuilder(linePrefix);
        int i = 0;
        for (String s : values) {
            i++;
            if (i > len) {
                break;
            }
            sb.append(s);
            if (i < len) {
                sb.append(", ");
            }
        }
        if (len < values.size()) {
            sb.append(" +").append((values.size() - join));
        }
        return sb.toString();
    }


    /**
     * Pieces are not trimmed and trailing empty pieces are dropped, so "a, b," becomes ["a", "
     * b"]; null or empty input gives an empty list.
     */
    public static ArrayList splitCommaList(String commaString) {
        ArrayList<String> arrayList = new ArrayList<String>();
        if (!TextUtils.isEmpty(commaString)) {
            String[] strings = commaString.split(",");
            for (int i = 0; i < strings.length; i++) {
                arrayList.add(strings[i]);
            }
        }
        return arrayList;
    }


    public static String joinWithSeparator(Collection<String> strings, String delimiter) {
        StringBuilder sb = new StringBuilder();
        // fencepost counts elements written so the delimiter goes after each one except the last;
        // an empty collection makes len -1 and returns "".
        int fencepost = 0;
        int len = strings.size() - 1;
        for (String s : strings) {
            sb.append(s);
            if (fencepost < len) {
                sb.append(delimiter);
            }
            fencepost++;
        }
        return sb.toString();
    }

    /**
     * Only null entries are skipped; an empty string adds nothing, and while the builder is still
     * empty no delimiter is written, so ("-", "", "a") gives "a" but ("-", "a", "", "b") gives
     * "a--b".
     */
    public static String joinNonNull(String delimiter, String... strings) {
        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            if (s == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(delimiter);
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public static String buildHeaderPath(String jobId, String headerId) {
        // String concatenation turns a null id into the text "null" in the path.
        return "app_headers/" + jobId + "/headers/" + headerId;
    }

    /**
     * parseInt allows an optional sign but no spaces and only values in int range, so "-12" is
     * true while " 1" and "2147483648" are false; a null string also throws NumberFormatException
     * and gives false.
     */
    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

}
