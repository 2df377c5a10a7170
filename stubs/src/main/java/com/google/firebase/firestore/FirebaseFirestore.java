// Stand-in for Cloud Firestore (not served here): an in-memory document store. Documents live under
// collection paths; writes go straight into the store; queries are answered from it; snapshot
// listeners get a first snapshot (every document ADDED) and then one snapshot with the changes
// after each write that alters their result, delivered on the main thread as Firestore does.
// Auto-generated document ids grow with each write, so documents added later sort later.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** collection path -> (document id -> fields) */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Runnable> watchers = new CopyOnWriteArrayList<>();
    private final AtomicLong autoIds = new AtomicLong(System.currentTimeMillis() * 1000L);
    private final Handler main = new Handler(Looper.getMainLooper());
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public CollectionReference collection(String collectionPath) {
        String path = normalize(collectionPath);
        if (path.isEmpty() || path.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        }
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        String path = normalize(documentPath);
        int slash = path.lastIndexOf('/');
        if (slash <= 0 || path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        }
        return new DocumentReference(this, path.substring(0, slash), path.substring(slash + 1));
    }

    /** Drops every stored document (listeners stay and see the removals). */
    public Task<Void> clearPersistence() {
        synchronized (this) {
            collections.clear();
        }
        changed();
        return Tasks.forResult(null);
    }

    static String normalize(String path) {
        StringBuilder b = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(part);
        }
        return b.toString();
    }

    String newId() {
        return Long.toString(autoIds.incrementAndGet(), 36);
    }

    // ---- store ----

    synchronized Map<String, Object> read(String collectionPath, String id) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collectionPath);
        Map<String, Object> data = docs == null ? null : docs.get(id);
        return data == null ? null : new LinkedHashMap<>(data);
    }

    synchronized TreeMap<String, Map<String, Object>> readAll(String collectionPath) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collectionPath);
        TreeMap<String, Map<String, Object>> copy = new TreeMap<>();
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            }
        }
        return copy;
    }

    void write(String collectionPath, String id, Map<String, Object> data) {
        synchronized (this) {
            TreeMap<String, Map<String, Object>> docs = collections.get(collectionPath);
            if (docs == null) {
                docs = new TreeMap<>();
                collections.put(collectionPath, docs);
            }
            if (data == null) {
                docs.remove(id);
            } else {
                docs.put(id, data);
            }
        }
        changed();
    }

    // ---- listeners ----

    ListenerRegistration watch(Runnable recheck) {
        watchers.add(recheck);
        main.post(recheck);
        return () -> watchers.remove(recheck);
    }

    private void changed() {
        for (Runnable r : watchers) {
            main.post(r);
        }
    }

    // ---- values as Firestore stores them ----

    @SuppressWarnings("unchecked")
    static Object storedValue(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), storedValue(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(storedValue(o));
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> storedFields(Object data) {
        Object source = data;
        if (!(data instanceof Map)) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            source = gson.fromJson(gson.toJsonTree(data), Map.class);
        }
        return (Map<String, Object>) storedValue(source);
    }
}
