package com.talririo.data.network.request;

/**
 * A push token entry of a user profile request; the app sends none of its fields itself.
 */
public class PushTokenRequest {
}
