// Stand-in for Firebase Performance's GaugeManager (Firebase is not served here): collects no gauges.
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    public void stopCollectingGauges() {
    }
}
