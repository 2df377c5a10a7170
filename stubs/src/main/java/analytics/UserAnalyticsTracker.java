// Stand-in for the user-analytics SDK that CandidateBasicInfoFragment calls as
// analytics.UserAnalyticsTracker.getInstance(context).trackEvent(name); the SDK is not served. It keeps the
// names of the tracked events in memory and sends nothing.
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UserAnalyticsTracker {
    private static UserAnalyticsTracker instance;
    private final List<String> events = new ArrayList<>();

    private UserAnalyticsTracker() {
    }

    public static synchronized UserAnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new UserAnalyticsTracker();
        }
        return instance;
    }

    public void trackEvent(String name) {
        events.add(name);
    }
}
