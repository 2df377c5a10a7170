/*
 * Declares an empty abstract class with no members; being abstract, it cannot be instantiated
 * directly.
 */
package com.talririo.data.network.response;

public abstract class ResponseMarkerFive {
}
