// Stand-in for the KYC gateway SDK's resource class (com.ixnorex.gatewaysdk; the SDK is on no
// Maven repository): the view ids databinding.ActivityBinding gives the gateway screen's views,
// and the platform's horizontal progress drawable.
package com.ixnorex.gatewaysdk;

import android.view.View;

public final class R {
    public static final class id {
        public static final int progressBar = View.generateViewId();
        public static final int webView = View.generateViewId();
        public static final int customViewContainer = View.generateViewId();
        public static final int swiperefresh = View.generateViewId();
    }

    public static final class drawable {
        public static final int progress_background = android.R.drawable.progress_horizontal;
    }
}
