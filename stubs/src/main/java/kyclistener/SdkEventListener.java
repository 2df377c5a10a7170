// Stand-in for the KYC gateway SDK (on no Maven repository): how the app hears a session's result.
package kyclistener;

import com.ixnorex.gatewaysdk.exception.EPluginException;

import kycresult.SdkResult;

public interface SdkEventListener {
    void onEvent(SdkResult result);

    void onError(EPluginException exception);
}
