// Stand-in for a Cloud Firestore query (Firestore is not served here): equality and "in" filters,
// ordering by fields (then by document id, the default order), a start-after cursor and a limit,
// answered from the in-memory store of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters;      // {field, op, value}
    private final List<Object[]> orders;       // {field, Direction}
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters,
                  List<Object[]> orders, long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    private Query with(Object[] filter, Object[] order, long newLimit, DocumentSnapshot cursor) {
        List<Object[]> f = new ArrayList<>(filters);
        if (filter != null) f.add(filter);
        List<Object[]> o = new ArrayList<>(orders);
        if (order != null) o.add(order);
        return new Query(firestore, collectionPath, f, o, newLimit, cursor);
    }

    public Query whereEqualTo(String field, Object value) {
        return with(new Object[]{field, "==", FirebaseFirestore.storedValue(value)}, null, limit, startAfter);
    }

    public Query whereIn(String field, List<?> values) {
        List<Object> stored = new ArrayList<>();
        for (Object v : values) stored.add(FirebaseFirestore.storedValue(v));
        return with(new Object[]{field, "in", stored}, null, limit, startAfter);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return with(null, new Object[]{field, direction}, limit, startAfter);
    }

    public Query limit(long limit) {
        return with(null, null, limit, startAfter);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        return with(null, null, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(this, run(), changesFrom(new ArrayList<>(), run())));
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final List<QueryDocumentSnapshot>[] last = new List[]{null};
        return firestore.watch(() -> {
            List<QueryDocumentSnapshot> now = run();
            List<QueryDocumentSnapshot> before = last[0];
            List<DocumentChange> changes = changesFrom(before == null ? new ArrayList<>() : before, now);
            if (before != null && changes.isEmpty()) return;
            last[0] = now;
            listener.onEvent(new QuerySnapshot(this, now, changes), null);
        });
    }

    // ---- evaluation ----

    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.readAll(collectionPath).entrySet()) {
            QueryDocumentSnapshot doc = new QueryDocumentSnapshot(
                    new DocumentReference(firestore, collectionPath, e.getKey()), e.getValue());
            if (matches(doc)) docs.add(doc);
        }
        Comparator<DocumentSnapshot> order = order();
        Collections.sort(docs, order);
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) {
            if (startAfter != null && order.compare(d, startAfter) <= 0) continue;
            if (limit >= 0 && out.size() >= limit) break;
            out.add(d);
        }
        return out;
    }

    private boolean matches(DocumentSnapshot doc) {
        for (Object[] f : filters) {
            String field = (String) f[0];
            if (!doc.contains(field)) return false;
            Object v = doc.get(field);
            if ("==".equals(f[1]) && compareValues(v, f[2]) != 0) return false;
            if ("in".equals(f[1])) {
                boolean any = false;
                for (Object candidate : (List<?>) f[2]) any |= compareValues(v, candidate) == 0;
                if (!any) return false;
            }
        }
        return true;
    }

    private Comparator<DocumentSnapshot> order() {
        return (a, b) -> {
            for (Object[] o : orders) {
                int c = compareValues(a.get((String) o[0]), b.get((String) o[0]));
                if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
            }
            return a.getId().compareTo(b.getId());
        };
    }

    @SuppressWarnings("unchecked")
    static int compareValues(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Timestamp && b instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
        if (a.getClass() == b.getClass() && a instanceof Comparable) return ((Comparable<Object>) a).compareTo(b);
        if (Objects.equals(a, b)) return 0;
        return a.getClass().getName().compareTo(b.getClass().getName()) != 0
                ? a.getClass().getName().compareTo(b.getClass().getName())
                : Integer.compare(a.hashCode(), b.hashCode());
    }

    private static List<DocumentChange> changesFrom(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> now) {
        Map<String, Integer> oldIndex = new HashMap<>();
        for (int i = 0; i < before.size(); i++) oldIndex.put(before.get(i).getId(), i);
        Map<String, Integer> newIndex = new HashMap<>();
        for (int i = 0; i < now.size(); i++) newIndex.put(now.get(i).getId(), i);
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            QueryDocumentSnapshot d = before.get(i);
            if (!newIndex.containsKey(d.getId())) {
                changes.add(new DocumentChange(d, DocumentChange.Type.REMOVED, i, -1));
            }
        }
        for (int i = 0; i < now.size(); i++) {
            QueryDocumentSnapshot d = now.get(i);
            Integer old = oldIndex.get(d.getId());
            if (old == null) {
                changes.add(new DocumentChange(d, DocumentChange.Type.ADDED, -1, i));
            } else if (!Objects.equals(before.get(old).getData(), d.getData()) || old != i) {
                changes.add(new DocumentChange(d, DocumentChange.Type.MODIFIED, old, i));
            }
        }
        return changes;
    }
}
