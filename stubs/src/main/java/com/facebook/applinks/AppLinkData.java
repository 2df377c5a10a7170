// Stand-in for Facebook's deferred app links (com.facebook.android:facebook-applinks is not served here).
// A deferred link is the one the Facebook servers kept for this install; there are none here, so a fetch
// answers null, as the real one does for an install that came from no ad.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    private final Uri targetUri;

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
