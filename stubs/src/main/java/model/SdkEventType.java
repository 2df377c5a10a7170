// Stand-in for the KYC gateway SDK (on no Maven repository): what ended a gateway session.
package model;

public enum SdkEventType {
    CLOSED_SDK,
    SUCCESS_SUBMIT
}
