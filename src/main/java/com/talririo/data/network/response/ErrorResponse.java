package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Error shown for a job-card action (ActionResponse.error): a title and a message. */
public class ErrorResponse {
    @SerializedName("title")
    @Expose
    String title;
    @SerializedName("message")
    @Expose
    String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
