// Stand-in for the KYC gateway SDK (on no Maven repository): a session's result as the app's
// listener gets it.
package kycresult;

public class SdkResult extends model.SdkResult {
    public SdkResult(model.SdkResult result) {
        super(result.getEventType(), result.getMessage(), result.getTransactionId());
    }
}
