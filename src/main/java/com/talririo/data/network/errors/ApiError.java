package com.talririo.data.network.errors;

import com.google.gson.annotations.SerializedName;

/**
 * One error of an error reply ({"errors": [{"code": ..., "message": ...}]}). It is a Throwable so
 * that repositories can hand it to the same error callbacks as network failures.
 */
public class ApiError extends Throwable {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public ApiError() {
    }

    public ApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
