// Stand-in for the Facebook SDK's AppEventsLogger.updateUserProperties(Bundle, GraphRequest.Callback),
// which the served facebook-core 16.2.0 no longer has (its setUserID/setUserData, which the app
// calls directly, carry no custom properties): the last properties are kept in memory, nothing is
// sent and no Graph response comes back. The app's other Facebook calls (newLogger(context).logEvent(...))
// go to the real AppEventsLogger.
package tracking;

import android.os.Bundle;

import com.facebook.GraphRequest;

public final class UserAnalyticsTracker {
    private static Bundle userProperties;

    private UserAnalyticsTracker() {
    }

    public static void updateUserProperties(Bundle properties, GraphRequest.Callback callback) {
        userProperties = new Bundle(properties);
    }
}
