/*
 * Declares an empty abstract class that carries no state or behaviour and cannot be instantiated.
 */
package com.talririo.data.network.response;

public abstract class ResponseMarkerOne {
}
