// Stand-in for Firebase Remote Config (not served here). Values come, in order, from those set with
// setRemoteValue (what a fetch would bring; active after fetchAndActivate or at once when set
// active), then from the defaults the code sets (a map, or an XML resource in Remote Config's
// <defaultsMap><entry><key/><value/></entry> form, read through the context FirebaseApp was
// initialised with), then the static defaults: "", 0, false.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: a value as the server would send it; activate it now or on the next fetchAndActivate. */
    public synchronized void setRemoteValue(String key, String value, boolean activateNow) {
        fetched.put(key, value);
        if (activateNow) {
            active.put(key, value);
        }
    }

    /** Stand-in only: the server no longer sends the key, so its default applies again. */
    public synchronized void clearRemoteValue(String key) {
        fetched.remove(key);
        active.remove(key);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            return Tasks.forException(e);
        }
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** True when fetched values differed from the active ones and were activated. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    private synchronized String raw(String key) {
        if (active.containsKey(key)) return active.get(key);
        return defaults.get(key);
    }

    public String getString(String key) {
        String v = raw(key);
        return v == null ? "" : v;
    }

    public long getLong(String key) {
        String v = raw(key);
        try {
            return v == null ? 0L : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String v = raw(key);
        try {
            return v == null ? 0d : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public boolean getBoolean(String key) {
        String v = raw(key);
        if (v == null) return false;
        String s = v.trim().toLowerCase(java.util.Locale.ROOT);
        return s.equals("true") || s.equals("1") || s.equals("yes") || s.equals("y") || s.equals("on");
    }
}
