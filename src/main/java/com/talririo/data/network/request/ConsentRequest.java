package com.talririo.data.network.request;

/**
 * A consent entry of a candidate request; the app sets none of its fields itself.
 */
public class ConsentRequest {
}
