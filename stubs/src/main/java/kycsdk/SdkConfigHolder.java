// Stand-in for the KYC gateway SDK (on no Maven repository): starting a verification session
// through the shared SDK state in config.SdkConfigHolder.
package kycsdk;

import android.app.Activity;

import kycrequest.VerifyRequest;

public class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }

    public void startVerification(Activity activity, VerifyRequest request) {
        config.SdkConfigHolder.getInstance().startVerification(activity, request);
    }
}
