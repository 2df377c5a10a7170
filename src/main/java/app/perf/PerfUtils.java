package app.perf;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.AppLogger;
import okhttp3.HttpUrl;

/**
 * Utility class having helper methods.
 */
public abstract class PerfUtils {

    /**
     * Caches whether perf logcat is enabled to avoid reading metadata on every call.
     */
    private static Boolean loggingEnabled;

    /**
     * Checks if perf logcat is enabled in the app.
     */
    public static boolean isPerfLogcatEnabled(Context context) {
        // Any value read from meta-data, including false, is kept for the life of the process.
        // After a failed lookup the field stays null, so the next call tries again.
        if (loggingEnabled != null) {
            return loggingEnabled;
        } else {
            try {
                loggingEnabled = context.getPackageManager()
                                        .getApplicationInfo(context.getPackageName(),
                                                PackageManager.GET_META_DATA)
                                        .metaData
                                        .getBoolean(
                                                "firebase_performance_logcat_enabled",
                                                false);
                return loggingEnabled;
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                AppLogger.getInstance()
                                  .verbose("No perf logcat meta data found " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * Strips all query parameter, fragments and user info from a given URL.
     *
     * @param url a non-empty, valid URL string.
     */
    public static String stripUrl(String url) {
        HttpUrl uri = HttpUrl.parse(url);
        if (uri != null) {
            // Empty user name and password, plus null query and fragment, drop user info, query
            // and fragment. Scheme, host, port and path are kept.
            return uri.newBuilder()
                    .username("").password("").query(null).fragment(null)
                    .toString();
        }

        // Input that does not parse is returned unchanged.
        return url;
    }

    /**
     * Truncates given URL at a path segment boundary.
     * <p>
     * If the URL fits within length, it is returned unchanged. If the character at length is a
     * '/', truncation is performed at length. Otherwise, if the URL parses and its path contains
     * a '/', search backwards from length to find the preceding '/' and truncate at that
     * position. In all other cases, truncate at length.
     *
     * @param url    the url to be truncated.
     * @param length the maximum string length allowed.
     */
    public static String truncateToPathSegment(String url, int length) {
        if (url.length() <= length) {
            // The URL is short enough without truncation.
            return url;
        }

        // length must not be negative. charAt is in range here because the URL is longer than
        // length.
        if (url.charAt(length) == '/') {
            // URL is truncated at a path boundary.
            return url.substring(0, length);
        }

        HttpUrl uri = HttpUrl.parse(url);
        if (uri == null) {
            return url.substring(0, length);
        }
        // Truncate at the preceding '/' if the path contains a '/'.
        String path = uri.encodedPath();
        if (path.lastIndexOf('/') >= 0) {
            // Look backwards for the first '/'.
            int preceding = url.lastIndexOf('/', length - 1);
            if (preceding >= 0) {
                return url.substring(0, preceding);
            }
        }

        return url.substring(0, length);
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Returns the given long as int, clamped to the range of Integer.MIN_VALUE to
     * Integer.MAX_VALUE.
     */
    public static int saturatedLongToInt(long value) {
        // For example, 3000000000L becomes 2147483647 instead of wrapping to a negative int.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
