// Stand-in for Firebase Performance's RemoteConfigManager (Firebase is not served here): no remote
// values; every key reads as absent.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public String getString(String key) {
        return null;
    }
}
