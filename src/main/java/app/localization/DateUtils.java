/*
 * Parses, formats and compares dates for display, mostly with SimpleDateFormat in the device's
 * default locale and time zone. Parsers log a ParseException and return null, and the day-count
 * helpers catch any exception and return null, so the relative-label formatters branch on null.
 * Day counts measure from local midnight today to the parsed instant in whole 86,400,000 ms days.
 * A new formatter is built on each call, so no formatter state is shared between threads.
 */
package app.localization;

import android.text.TextUtils;

import com.talririo.base.RemoteConfig;
import com.talririo.data.prefs.UserPreference;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DateUtils {

    private static final String LOG_TAG = DateUtils.class.getSimpleName() + " >> ";

    public static Boolean isToday(String dateStr) {
        // Both sides pass through the same "yyyy-MM-dd" pattern, so only the calendar day in the
        // default zone is compared; a string that fails to parse gives null and the method returns
        // false.
        String date = formatDate(parseDate(dateStr, "yyyy-MM-dd", null), "yyyy-MM-dd");
        String today = formatDate(new Date(), "yyyy-MM-dd");
        return date != null && date.equals(today);
    }

    public static Date parseIsoDate(String dateStr) {
        try {
            // The quoted 'Z' only matches the letter, and no zone is set, so the time is read in
            // the device zone; parseUtcDate reads the same text as UTC.
            final String format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
            return df.parse(dateStr);
        } catch (ParseException e) {
            CrashLogger.logError(LOG_TAG, e);
            return null;
        }
    }

    public static String toIsoString(int year, int month, int day) {
        // month is the zero-based Calendar month, so (y, 0, 15) is the 15th of January at local
        // midnight; the output carries no zone suffix.
        Date date = new GregorianCalendar(year, month, day).getTime();
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
    }

    public static Calendar getEpochCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set; the time of day stays at the current time.
        calendar.set(1970, Calendar.JANUARY, 1);
        return calendar;
    }

    public static long secondsSince(long dateMs) {
        long diff = new Date().getTime() - dateMs;
        // A dateMs in the future is clamped to 0, so the result is never negative; it is truncated
        // to whole seconds.
        if (diff < 0) {
            diff = 0;
        }
        return TimeUnit.MILLISECONDS.toSeconds(diff);
    }

    public static boolean isOlderThanYears(Calendar dob, int year) {
        if (dob != null) {
            Date date = dob.getTime();
            Calendar current = Calendar.getInstance();
            Date currentDate = current.getTime();
            // Years here are fixed 365-day spans and the division truncates; a dob exactly 18 ×
            // 365 days ago gives 18, so year 18 returns true. A null dob returns false.
            return (currentDate.getTime() - date.getTime()) / (1000 * 60 * 60 * 24 * 365L) >= year;
        }
        return false;
    }

    public static Date parseUtcDate(String dateStr) {
        try {
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // With the zone set to UTC, "...T10:00:00.000Z" maps to 10:00 UTC whatever the device
            // zone is.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(dateStr);
        } catch (ParseException e) {
            CrashLogger.logError(LOG_TAG, e);
            return null;
        }
    }

    public static String formatDate(Date date, String format) {
        // A null date or an empty pattern returns null instead of throwing.
        if (date != null && !TextUtils.isEmpty(format)) {
            DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            return dateFormat.format(date);
        } else {
            return null;
        }
    }

    public static String formatDateRange(Date ed, Date sd, boolean toPresent) {
        // The English locale keeps short month names such as "Jan" the same on every device.
        SimpleDateFormat dfDate = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        String startDate = "";
        String endDate = "";
        // ed is printed on the left and sd on the right; with toPresent the right side is
        // "Present". Null dates print as empty text, so (null, null, false) gives " - ".
        if (ed != null) {
            startDate = dfDate.format(ed);
        }
        if (sd != null) {
            endDate = dfDate.format(sd);
        }
        if (toPresent) {
            return startDate + " - Present";
        } else {
            return startDate + " - " + endDate;
        }
    }

    public static Date minDate(Date d1, Date d2) {
        // Both dates must be non-null.
        return new Date(Math.min(d1.getTime(), d2.getTime()));
    }


    /**
     * The same wall-clock time read as UTC, as the material date picker expects its millis.
     */
    public static long getLocalTimestamp(long time) {
        // The offset comes from the zone's rule at that very instant, so daylight saving is taken
        // into account; in a UTC+5:30 zone it adds 19,800,000 ms.
        return time + TimeZone.getDefault().getOffset(time);
    }

    public static Date parseDate(String dateStr, String format, TimeZone timeZone) {
        try {
            DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
            // A null timeZone leaves the formatter in the device zone.
            if (timeZone != null) {
                df.setTimeZone(timeZone);
            }
            return df.parse(dateStr);
        } catch (ParseException e) {
            CrashLogger.logError(LOG_TAG, e);
            return null;
        }
    }

    public static Integer daysAgo(Date date) {
        try {
            // start of today
            Calendar cal1 = Calendar.getInstance();
            // cal1 becomes today's midnight, but its milliseconds keep their current value.
            cal1.set(Calendar.HOUR_OF_DAY, 0);
            cal1.set(Calendar.MINUTE, 0);
            cal1.set(Calendar.SECOND, 0);

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date);

            // The long division yields whole days truncated toward zero: a date 36 hours before
            // today's midnight gives 1, and any time later today gives 0. A null date makes
            // setTime throw, which the catch turns into null.
            AtomicReference<Integer> deltaDays =
                    new AtomicReference<>((int) Math.ceil((cal1.getTimeInMillis() - cal2.getTimeInMillis()) / 86400000L));

            return deltaDays.get();
        } catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
    }

    public static Integer daysAgoClamped(String createdAtStr) {
        try {
            // Parsed as UTC; a parse failure leaves date null, setTime then throws and the method
            // returns null.
            Date date = parseUtcDate(createdAtStr);

            // start of today
            Calendar cal1 = Calendar.getInstance();
            cal1.set(Calendar.HOUR_OF_DAY, 0);
            cal1.set(Calendar.MINUTE, 0);
            cal1.set(Calendar.SECOND, 0);

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date);

            // Before today's midnight the whole-day count is raised by one: yesterday at 15:00 is
            // 9 hours before midnight, 0 whole days, so 1 is returned. Any time from midnight on
            // gives 0.
            if (cal1.getTime().compareTo(cal2.getTime()) > 0) {
                // date is prior to today
                return ((int) Math.ceil((cal1.getTimeInMillis() - cal2.getTimeInMillis()) / 86400000L)) + 1;
            } else {
                return 0;
            }

        } catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
    }

    public static Integer daysAgoWithFormat(String createdAtStr, String format) {
        try {
            // A null format selects the UTC ISO parser; otherwise the text is parsed in the device
            // zone.
            Date date = (format == null) ? parseUtcDate(createdAtStr) : parseDate(createdAtStr, format,
                    Calendar.getInstance().getTimeZone());

            // start of today
            Calendar cal1 = Calendar.getInstance();
            cal1.set(Calendar.HOUR_OF_DAY, 0);
            cal1.set(Calendar.MINUTE, 0);
            cal1.set(Calendar.SECOND, 0);

            Calendar cal2 = Calendar.getInstance();
            cal2.set(Calendar.HOUR_OF_DAY, 0);
            cal2.set(Calendar.MINUTE, 0);
            cal2.set(Calendar.SECOND, 0);
            cal2.setTime(date);

            AtomicReference<Integer> deltaDays =
                    new AtomicReference<>((int) Math.ceil((cal1.getTimeInMillis() - cal2.getTimeInMillis()) / 86400000L));

            return deltaDays.get();
        } catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
    }

    public static Integer daysUntil(String endDateStr) {
        try {
            Date endDate = parseUtcDate(endDateStr);

            // start of today
            Calendar cal1 = Calendar.getInstance();
            cal1.set(Calendar.HOUR_OF_DAY, 0);
            cal1.set(Calendar.MINUTE, 0);
            cal1.set(Calendar.SECOND, 0);

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(endDate);

            // Positive when the end lies after today's midnight; an end at noon tomorrow is 36
            // hours ahead and gives 1, while a time earlier today gives 0.
            int deltaDays = (int) Math.ceil((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / 86400000L);

            return deltaDays;
        } catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
    }

    public static String formatRelativeTime(Date date) {
        // Day buckets come from daysAgo, so a null date falls into the time-only branch.
        Integer days = daysAgo(date);
        if (days == null) {
            return DateUtils.formatDate(date, "hh:mm a");
        } else if (days == 0) {
            return DateUtils.formatDate(date, "hh:mm a");
        } else if (days >= 1 && days <= 30) {
            return DateUtils.formatDate(date, "dd MMM, hh:mm a");
        } else if (days > 30 && days < 365) {
            return DateUtils.formatDate(date, "dd MMM");
        } else if (days > 365) {
            // Whole years by truncation: 800 days gives "2 years ago".
            return (days / 365) == 1 ? (days / 365) + " year ago" : (days / 365) + " years ago";
        } else {
            return (days == 1 ? days + " day ago" : days + " days ago");
        }
    }

    public static String formatTimestampLabel(String dateStr) {
        // Both values come from the same string; daysAgoClamped counts any earlier day as at least
        // 1.
        Date date = parseUtcDate(dateStr);
        Integer days = daysAgoClamped(dateStr);
        if (days == null) {
            return DateUtils.formatDate(date, "hh:mm a");
        } else if (days == 0) {
            return "Today" + ", " + DateUtils.formatDate(date, "hh:mm a");
        } else if (days == 1) {
            return "Yesterday" + ", " + DateUtils.formatDate(date, "hh:mm a");
        } else if (days > 1 && days <= 31) {
            return days + " Days ago";
        } else if (days > 31 && days < 365) {
            return DateUtils.formatDate(date, "dd MMM");
        } else if (days > 365) {
            return (days / 365) == 1 ? (days / 365) + " year ago" : (days / 365) + " years ago";
        } else {
            return (days == 1 ? days + " day ago" : days + " days ago");
        }
    }

    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date leaves the calendar at the current time.
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static boolean isBefore(Date date1, Date date2) {
        // A null on either side counts as before and returns true.
        return date1 == null || date2 == null || date1.before(date2);
    }

    public static Date toUtc(Date date) {
        // Subtracts the offset in force at the date's own instant; with a UTC+2 zone the result is
        // two hours earlier.
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        long offset = timeZone.getOffset(date.getTime());
        return new Date(date.getTime() - offset);
    }

    public static Date toLocal(Date date) {
        TimeZone mCalendar = Calendar.getInstance().getTimeZone();
        // Unlike toUtc, the offset is the one in force now, not at the given date, so across a
        // daylight saving change the shift follows today's rule.
        long offset = mCalendar.getOffset(new Date().getTime());
        return new Date(date.getTime() + offset);
    }

    public static Long toLocalMillis(Long time) {
        TimeZone mCalendar = Calendar.getInstance().getTimeZone();
        long offset = mCalendar.getOffset(new Date().getTime());
        return time + offset;
    }

    // Callers ask for toLocalMillis under this name.
    public static Long getLocalTimestamp(Long time) {
        return toLocalMillis(time);
    }

    // Callers ask for parseDate under this name.
    public static Date getDateFromISODateString(String dateStr, String format, TimeZone timeZone) {
        return parseDate(dateStr, format, timeZone);
    }

    public static boolean isSessionExpired() {
        // A stored value of 0 means no check has been recorded and counts as expired.
        long sessionLastCheckedTime = UserPreference.getCovidVaccinationStatusLastCheck();
        if (sessionLastCheckedTime == 0) {
            return true;
        }
        long sessionDiffInMillis = Calendar.getInstance().getTimeInMillis() - sessionLastCheckedTime;
        // The remote interval is compared directly with the elapsed milliseconds.
        return sessionDiffInMillis > RemoteConfig.getCovidPopupInterval();
    }

    public static String formatRelativeDate(String occurredAt) {
        // A null format makes the day count parse the text as UTC ISO.
        Integer days = daysAgoWithFormat(occurredAt, null);
        if (days == null) {
            return null;
        } else if (days == 0) {
            return "Today";
        } else if (days == 1) {
            return "Yesterday";
        } else if (days <= 6) {
            return days + " days ago";
        } else if (days > 7 && days <= 30) {
            // 8 to 13 days give one week and "last week"; 20 days give "2 weeks ago".
            int weeks = days / 7;
            return (weeks == 1) ? "last week" :
                    weeks + " weeks ago";
        } else if (days > 30 && days <= 365) {
            // Months are 30-day blocks: 45 gives "1 month ago" and 365 gives "12 months ago".
            return (days / 30) == 1 ? (days / 30) + " month ago" : (days / 30) + " months ago";
        } else if (days > 365) {
            return (days / 365) == 1 ? (days / 365) + " year ago" : (days / 365) + " years ago";
        } else {
            return days + " days ago";
        }
    }

    public static String formatExperience(Integer months) {
        int years = months / 12;

        // Any leftover month gives a range, so 30 months gives "2 - 3 Years". Exact years print
        // plainly, so 24 gives "2 Years" and 120 gives "10 Years", while 132 gives "10+".
        return (months % 12 > 0) ? (years + " - " + (years + 1) + " Years") :
                ((years > 10) ? "10+" :
                        (years + " Years"));
    }

    public static int monthsToYears(Integer months) {
        // Truncates, so 23 months gives 1.
        return months / 12;
    }

    public static Double getDateDifferenceInHours2(String startDate, String endDate, String format) {
        try {
            // Both strings are parsed in the device zone; either one failing is logged and gives
            // 0.0.
            Date date1 = DateUtils.parseDate(startDate, format, TimeZone.getDefault());
            Date date2 = DateUtils.parseDate(endDate, format, TimeZone.getDefault());
            if (date1 == null) {
                CrashLogger.logInfo("date1 is null in getDateDifferenceInHours()");
                return 0.0;
            }
            if (date2 == null) {
                CrashLogger.logInfo("date2 is null in getDateDifferenceInHours()");
                return 0.0;
            }

            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date2);

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date1);

            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            // The end minus the start is divided as longs, so the hours are whole before
            // formatting; 90 minutes apart gives 1.0, and an end before the start gives a negative
            // value.
            String hours = decimalFormat.format((cal1.getTimeInMillis() - cal2.getTimeInMillis()) / 3600000L);

            return Double.valueOf(hours);
        } catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
    }

    public static String formatDuration(Long startDate, Long endDate) {
        Calendar cal = Calendar.getInstance();
        // The duration is stored as an epoch instant, and toUtc moves it back by the zone offset
        // so that local formatting shows it as a clock time: 5,400,000 ms formats as "01:30:00",
        // which gives "(1 Hr 30 Min)". Durations of 24 hours or more wrap, since only HH is shown.
        cal.setTimeInMillis(endDate - startDate);
        String formatDate = formatDate(DateUtils.toUtc(cal.getTime()), "HH:mm:ss");
        try {
            int hours = Integer.parseInt(formatDate.split(":")[0]);
            int mins = Integer.parseInt(formatDate.split(":")[1]);
            // When hours and minutes are both 0, the raw text is kept, so 45 seconds gives
            // "(00:00:45)".
            return (hours != 0 && mins != 0) ? ("(" + hours + " Hr " + mins + " Min)") :
                    (hours != 0 ? ("(" + hours + " Hr" + ")") :
                            (mins != 0 ? ("(" + mins + " Min)") :
                                    ("(" + formatDate + ")")));
        } catch (NumberFormatException e) {
            return "(" + formatDate + ")";
        }
    }

    public static String getOrdinal(int number) {
        String[] suffixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        // Last two digits 11 to 13 always take "th": 112 gives "112th", while 22 uses the table
        // and gives "22nd".
        switch (number % 100) {
            case 11:
            case 12:
            case 13:
                return number + "th";
            default:
                return number + suffixes[number % 10];

        }
    }

    /**
     * Changes the caller's calendar in place; milliseconds are left unchanged.
     */
    public static Long removeTime(Calendar mCalendar) {
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        return mCalendar.getTimeInMillis();
    }

    public static String formatDateInZone(Date date, String format, String id) {
        if (date != null && !TextUtils.isEmpty(format)) {
            DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            // TimeZone.getTimeZone falls back to GMT when it does not know the id.
            dateFormat.setTimeZone(TimeZone.getTimeZone(id));
            return dateFormat.format(date);
        } else {
            return null;
        }
    }


}
