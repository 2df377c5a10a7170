package app.localization;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * The app's SharedPreferences, opened once by the Application through {@link Builder} and read and
 * written through static calls. Lists are stored as JSON strings, doubles as their long bits.
 */
public final class AppPreferences {

    private static final String TAG = "AppPreferences";

    public static SharedPreferences sharedPreferences;
    private static int logLevel;
    private static boolean debug;

    private AppPreferences() {
    }

    public static SharedPreferences getInstance() {
        if (sharedPreferences == null) {
            throw new IllegalStateException("AppPreferences not built: call new AppPreferences.Builder()...build() first");
        }
        return sharedPreferences;
    }

    public static SharedPreferences getPreferences() {
        return getInstance();
    }

    private static void log(String message) {
        if (debug && logLevel > 0) {
            Log.println(logLevel, TAG, message);
        }
    }

    public static void putString(String key, String value) {
        log("putString " + key);
        getInstance().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getInstance().getString(key, defValue);
    }

    public static String getStringValue(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void putBoolean(String key, Boolean value) {
        log("putBoolean " + key);
        if (value == null) {
            remove(key);
        } else {
            getInstance().edit().putBoolean(key, value).apply();
        }
    }

    public static Boolean getBoolean(String key, Boolean defValue) {
        SharedPreferences preferences = getInstance();
        if (!preferences.contains(key)) {
            return defValue;
        }
        return preferences.getBoolean(key, false);
    }

    public static void putInt(String key, int value) {
        log("putInt " + key);
        getInstance().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getInstance().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        log("putLong " + key);
        getInstance().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getInstance().getLong(key, defValue);
    }

    public static void putDouble(String key, double value) {
        log("putDouble " + key);
        getInstance().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public static double getDouble(String key, double defValue) {
        SharedPreferences preferences = getInstance();
        if (!preferences.contains(key)) {
            return defValue;
        }
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToRawLongBits(defValue)));
    }

    public static void putList(String key, List<String> list) {
        log("putList " + key);
        if (list == null) {
            remove(key);
        } else {
            getInstance().edit().putString(key, new Gson().toJson(list)).apply();
        }
    }

    public static List<String> getList(String key) {
        String json = getInstance().getString(key, null);
        if (json == null) {
            return new java.util.ArrayList<>(); // nothing stored yet: an empty list, as callers (NewEditJobActivity, EditJobActivity) expect
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static Map<String, ?> getAll() {
        return getInstance().getAll();
    }

    public static void remove(String key) {
        getInstance().edit().remove(key).apply();
    }

    public static void clear() {
        getInstance().edit().clear().apply();
    }

    /**
     * Opens the preference file named after the package (the context's own package when none is
     * set) and makes it the one the static calls use.
     */
    public static class Builder {
        private Context context;
        private int logLevel;
        private String packageName;
        private boolean debug;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new IllegalStateException("AppPreferences.Builder needs a context");
            }
            String name = packageName != null ? packageName : context.getPackageName();
            AppPreferences.sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            AppPreferences.logLevel = logLevel;
            AppPreferences.debug = debug;
        }
    }
}
