// Stand-in for the KYC gateway SDK (on no Maven repository): the SDK's one shared state - whether
// the app initialised it, the app's listener, the request of the running session - and the start
// of a session, which opens the repo's gateway screen (EqualWebView). Results and errors of the
// session go to the listener.
package config;

import android.app.Activity;
import android.content.Intent;

import com.ixnorex.gatewaysdk.exception.EPluginException;

import kyclistener.SdkEventListener;
import model.SdkResult;
import model.VerifyRequest;

public class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();

    private boolean initialized;
    private SdkEventListener listener;
    private VerifyRequest verifyRequest;
    private final SdkConfig config = new SdkConfig(new SdkConfig.ResultHandler() {
        @Override
        public void onResult(SdkResult result) {
            if (listener != null) listener.onEvent(new kycresult.SdkResult(result));
        }

        @Override
        public void onError(EPluginException exception) {
            if (listener != null) listener.onError(exception);
        }
    });

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() { return false; }

    public SdkConfig getConfig() { return config; }

    public VerifyRequest getVerifyRequest() { return verifyRequest; }

    public void setInitialized(boolean initialized) { this.initialized = initialized; }

    public void setListener(SdkEventListener listener) { this.listener = listener; }

    public void startVerification(Activity activity, VerifyRequest request) {
        if (!initialized) {
            config.getResultHandler().onError(new EPluginException("SDK not initialized"));
            return;
        }
        verifyRequest = request;
        activity.startActivity(new Intent().setClassName(activity, "com.ixnorex.gatewaysdk.activity.EqualWebView"));
    }
}
