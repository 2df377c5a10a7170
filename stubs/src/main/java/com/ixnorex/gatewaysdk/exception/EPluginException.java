// Stand-in for the KYC gateway SDK's error type (on no Maven repository): an exception with a message.
package com.ixnorex.gatewaysdk.exception;

public class EPluginException extends Exception {
    public EPluginException(String message) {
        super(message);
    }
}
