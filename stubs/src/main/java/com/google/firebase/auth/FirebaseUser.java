// Stand-in for a Firebase Authentication user (not served here): an anonymous user whose id token
// is made on request and kept until a refresh is forced.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {
    private final String uid;
    private String token;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return true;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (token == null || forceRefresh) {
            token = "idt." + uid + "." + UUID.randomUUID();
        }
        return Tasks.forResult(new GetTokenResult(token));
    }
}
