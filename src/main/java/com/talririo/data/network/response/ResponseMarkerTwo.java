/*
 * Declares an empty abstract class with no members, usable only as a type.
 */
package com.talririo.data.network.response;

public abstract class ResponseMarkerTwo {
}
