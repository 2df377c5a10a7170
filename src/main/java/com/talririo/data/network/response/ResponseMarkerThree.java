/*
 * Declares an empty abstract class; it has no members and no instances can be created.
 */
package com.talririo.data.network.response;

public abstract class ResponseMarkerThree {
}
