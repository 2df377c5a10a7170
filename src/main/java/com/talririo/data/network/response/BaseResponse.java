/*
 * Wraps any API reply: a status code, message and error fields, a data payload of type T, an
 * optional token and a meta object. Callers can check isOk, isCreated or isSuccessful against
 * codes from ApiResponseCode before reading getData, and can use getError for a message to show on
 * failure.
 */
package com.talririo.data.network.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.enums.ApiResponseCode;

public class  BaseResponse<T> {

    /**
     * Filled from "code", or from "status" when the reply uses that key instead.
     */
    @Expose
    @SerializedName(alternate = "status", value = "code")
    private String code;
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("error_code")
    private String errorCode;
    @Expose
    @SerializedName("error_title")
    private String errorTitle;
    @Expose
    @SerializedName("error_message")
    private String errorMessage;

    @Expose
    @SerializedName("error_type")
    private String errorType;


    /**
     * Parsed as whatever type T this response is requested with.
     */
    @Expose
    @SerializedName("data")
    private T data;

    @Expose
    @SerializedName("token")
    private String equalKycToken;

    @Expose
    @SerializedName("meta")
    private Meta meta;


    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Prefers errorMessage and falls back to message when errorMessage is null or empty, so it can
     * still return null if both are absent.
     */
    public String getError() {
        return TextUtils.isEmpty(errorMessage) ? message : errorMessage;
    }

    /**
     * A null code gives false here rather than an exception; otherwise the code must equal the
     * SUCCESS code string exactly.
     */
    public boolean isOk() {
        return getCode() != null && ApiResponseCode.SUCCESS.getCode().equals(getCode());
    }

    public boolean isCreated() {
        return getCode() != null && ApiResponseCode.CREATED.getCode().equals(getCode());
    }

    /**
     * True for either the SUCCESS or the CREATED code, and false for any other code or a null
     * code.
     */
    public boolean isSuccessful() {
        return isOk() || isCreated();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public String getEqualKycToken() {
        return equalKycToken;
    }

    public void setEqualKycToken(String equalKycToken) {
        this.equalKycToken = equalKycToken;
    }
}
