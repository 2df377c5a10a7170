// Stand-in for Firebase Realtime Database's server values (not served here): TIMESTAMP is the
// placeholder the server would replace with its time.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
