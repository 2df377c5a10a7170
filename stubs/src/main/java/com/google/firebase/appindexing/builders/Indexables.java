// Stand-in for Firebase App Indexing's builder factory (App Indexing is not served here).
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

public final class Indexables {
    private Indexables() {
    }

    public static Indexable.Builder noteDigitalDocumentBuilder() {
        return new Indexable.Builder("NoteDigitalDocument");
    }
}
