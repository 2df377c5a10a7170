/*
 * Declares an empty abstract class with no fields or methods, so it can never be instantiated.
 */
package com.talririo.data.network.response;

public abstract class ResponseMarkerFour {
}
