// Stand-in for Firebase Analytics (not served here): accepts events and user properties and sends
// nothing; the app instance id is a random id kept for the process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static final String APP_INSTANCE_ID = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void setUserId(String id) {
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(APP_INSTANCE_ID);
    }
}
