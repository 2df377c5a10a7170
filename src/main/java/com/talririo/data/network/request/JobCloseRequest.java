package com.talririo.data.network.request;

/**
 * The body of a job-close call. No caller sets any field on it.
 */
public class JobCloseRequest {
}
