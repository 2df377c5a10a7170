// Stand-in for the Facebook SDK's AppEventsLogger.updateUserProperties(Bundle, GraphRequest.Callback),
// which the served facebook-core 16.2.0 no longer has (its setUserID/setUserData, which the app
// calls directly, carry no custom properties): the last properties are kept in memory, nothing is
// sent and no Graph response comes back. getInstance(context).logEvent(name, params) and trackEvent(name)
// are the app's names for AppEventsLogger.newLogger(context).logEvent(...) and hand over to it.
package tracking;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;

public final class UserAnalyticsTracker {
    private static Bundle userProperties;

    private final AppEventsLogger logger;

    private UserAnalyticsTracker(AppEventsLogger logger) {
        this.logger = logger;
    }

    public static UserAnalyticsTracker getInstance(Context context) {
        return new UserAnalyticsTracker(AppEventsLogger.newLogger(context));
    }

    public void logEvent(String eventName, Bundle parameters) {
        logger.logEvent(eventName, parameters);
    }

    public void trackEvent(String eventName) {
        logger.logEvent(eventName);
    }

    public static void updateUserProperties(Bundle properties, GraphRequest.Callback callback) {
        userProperties = new Bundle(properties);
    }
}
