/*
 * Checks user-entered phone numbers, emails, URLs and passwords against regexes and Android's
 * Patterns and URLUtil, returning booleans. It also normalizes phone numbers by removing
 * separators and a leading prefix.
 */
package app.localization;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ValidationUtils {

    private static final String TAG = ValidationUtils.class.getSimpleName() + " >> ";

    // Strips separators and a leading "0", "91" or "+91" prefix from a 10 digit phone number
    public static String normalizePhoneNumber(String phoneNumber) {
        if (phoneNumber == null || TextUtils.isEmpty(phoneNumber.trim())) {
            return "";
        }
        phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumber);
        // Group 1 captures the optional prefix: "+91 12345 67890" is stripped to "+911234567890",
        // the prefix ends at index 3, and "1234567890" is left. Input that does not match keeps
        // only the separator stripping.
        Pattern pattern = Pattern.compile("^(0|91|\\+91)?-?\\d{10}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        if (matcher.find() && matcher.group(1) != null) {
            phoneNumber = phoneNumber.substring(matcher.end(1));
        }
        return phoneNumber;
    }


    public static boolean isValidEmail(String str) {
        if (TextUtils.isEmpty(str.trim())) {
            return false;
        }

        Pattern pattern = Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static boolean isValidUrl(String url) {
        try {
            new URL(url);
            return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
        } catch (MalformedURLException e) {
            CrashLogger.logError(TAG, e);
            return false;
        }
    }

    public static boolean isValidPassword(String password) {
        // Only length is checked, with 10 characters as the minimum.
        return !TextUtils.isEmpty(password) && password.length() >= 10;
    }

    public static boolean isValidPhoneNumber(String str) {
        // Exactly 10 characters are required, so "+91"-prefixed forms fail; normalize them first.
        return !TextUtils.isEmpty(str) && Patterns.PHONE.matcher(str).matches() && str.length() == 10;
    }

    public static boolean isNotBlank(String s) {
        if (s == null) {
            return false;
        }
        return !TextUtils.isEmpty(s.trim());
    }
}
