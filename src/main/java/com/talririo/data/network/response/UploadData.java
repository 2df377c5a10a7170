package com.talririo.data.network.response;

/**
 * The reply to a tagged file upload. No caller reads any of its fields.
 */
public class UploadData {
}
