// Stand-in for the KYC gateway SDK (on no Maven repository): the app's side of the shared SDK
// state in config.SdkConfigHolder - initialising the SDK and setting the listener.
package kycconfig;

import kyclistener.SdkEventListener;

public class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }

    public void setInitialized(boolean initialized) {
        config.SdkConfigHolder.getInstance().setInitialized(initialized);
    }

    public void setListener(SdkEventListener listener) {
        config.SdkConfigHolder.getInstance().setListener(listener);
    }
}
