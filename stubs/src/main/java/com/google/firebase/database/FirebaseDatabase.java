// Stand-in for Firebase Realtime Database (not served here): an in-memory tree of values under
// slash-separated paths; ".info/serverTimeOffset" reads 0.0, as with a clock in step.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final Map<String, Object> values = new HashMap<>();
    final CopyOnWriteArrayList<Object[]> listeners = new CopyOnWriteArrayList<>();   // {path, ValueEventListener}
    final Handler main = new Handler(Looper.getMainLooper());
    private boolean persistenceEnabled;

    private FirebaseDatabase() {
        values.put(".info/serverTimeOffset", 0.0d);
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public void setPersistenceEnabled(boolean enabled) {
        this.persistenceEnabled = enabled;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.clean(path));
    }

    void notifyPath(String path) {
        for (Object[] l : listeners) {
            String p = (String) l[0];
            if (p.equals(path) || path.startsWith(p + "/") || p.startsWith(path + "/") || p.isEmpty()) {
                final DatabaseReference ref = new DatabaseReference(this, p);
                final ValueEventListener listener = (ValueEventListener) l[1];
                main.post(() -> listener.onDataChange(ref.snapshot()));
            }
        }
    }
}
