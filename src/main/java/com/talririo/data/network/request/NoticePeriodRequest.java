package com.talririo.data.network.request;

/**
 * Notice period of a candidate request; the app sets none of its fields itself.
 */
public class NoticePeriodRequest {
}
