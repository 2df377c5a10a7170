package com.talririo.data.network.errors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of an error reply, read by ErrorMapper from an HttpException's error body.
 */
public class BaseError {

    @SerializedName("errors")
    private List<ApiError> errors;

    public List<ApiError> getErrors() {
        return errors;
    }

    public void setErrors(List<ApiError> errors) {
        this.errors = errors;
    }
}
