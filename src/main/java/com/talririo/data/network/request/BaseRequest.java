/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.talririo.data.network.request;

public class BaseRequest {
}
