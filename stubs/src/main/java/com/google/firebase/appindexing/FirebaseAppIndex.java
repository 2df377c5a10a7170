// Stand-in for Firebase App Indexing (not served here): keeps the indexed items in memory.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirebaseAppIndex {
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();
    private final List<Indexable> indexed = new ArrayList<>();

    public static FirebaseAppIndex getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized Task<Void> update(Indexable... indexables) {
        indexed.addAll(Arrays.asList(indexables));
        return Tasks.forResult(null);
    }
}
