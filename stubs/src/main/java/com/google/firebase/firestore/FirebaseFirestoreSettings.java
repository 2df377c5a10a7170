// Stand-in for Cloud Firestore's settings (Firestore is not served here); the in-memory stand-in
// keeps them but nothing in it depends on them.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private final boolean persistenceEnabled;

    FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    public static final class Builder {
        private boolean persistenceEnabled = true;

        public Builder setPersistenceEnabled(boolean enabled) {
            this.persistenceEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
