// Stand-in for Firebase Crashlytics (not served here): keeps the reports in memory and sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> exceptions = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> keys = new LinkedHashMap<>();
    private String userId = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            exceptions.add(throwable);
        }
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }
}
