// Stand-in for Cloud Firestore's listener handle (Firestore is not served here).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
