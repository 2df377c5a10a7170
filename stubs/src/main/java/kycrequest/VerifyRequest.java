// Stand-in for the KYC gateway SDK (on no Maven repository): the request the app builds, the
// gateway's model.VerifyRequest.
package kycrequest;

public class VerifyRequest extends model.VerifyRequest {
}
