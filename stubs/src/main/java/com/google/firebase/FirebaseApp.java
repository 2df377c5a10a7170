// Stand-in for Firebase core (com.google.firebase:firebase-common is not served here): holds the
// application context that the other Firebase stand-ins need (Remote Config reads its XML defaults).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** The context given to initializeApp, or null before it. */
    static synchronized Context contextOrNull() {
        return instance == null ? null : instance.context;
    }

    public Context getApplicationContext() {
        return context;
    }
}
