// Stand-in for a Firebase Realtime Database location (not served here).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String clean(String path) {
        StringBuilder b = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(part);
        }
        return b.toString();
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String pathString) {
        String sub = clean(pathString);
        return new DatabaseReference(database, path.isEmpty() ? sub : path + "/" + sub);
    }

    DataSnapshot snapshot() {
        Object value;
        synchronized (database) {
            value = database.values.get(path);
        }
        return new DataSnapshot(this, value);
    }

    public Task<Void> setValue(Object value) {
        synchronized (database) {
            if (value == null) database.values.remove(path);
            else database.values.put(path, value);
        }
        database.notifyPath(path);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        database.listeners.add(new Object[]{path, listener});
        database.main.post(() -> listener.onDataChange(snapshot()));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        for (Object[] l : database.listeners) {
            if (l[1] == listener) database.listeners.remove(l);
        }
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
