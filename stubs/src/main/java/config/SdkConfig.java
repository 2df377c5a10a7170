// Stand-in for the KYC gateway SDK (on no Maven repository): the session's settings and where its
// result goes.
package config;

import com.ixnorex.gatewaysdk.exception.EPluginException;

import model.SdkResult;

public class SdkConfig {
    public interface ResultHandler {
        void onResult(SdkResult result);

        void onError(EPluginException exception);
    }

    private final ResultHandler resultHandler;
    private String toolbarColor;

    public SdkConfig(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public String getToolbarColor() { return toolbarColor; }

    public ResultHandler getResultHandler() { return resultHandler; }
}
