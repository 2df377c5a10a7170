// Stand-in for Firebase Performance's ConfigResolver (Firebase is not served here): performance
// collection is off, as the app's PerfInfo default says.
package com.google.firebase.perf.config;

public class ConfigResolver {
    public boolean isPerformanceMonitoringEnabled() {
        return false;
    }
}
