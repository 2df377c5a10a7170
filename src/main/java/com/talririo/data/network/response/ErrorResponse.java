package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The error an action of a job card carries: the title and message of the warning dialog shown when
 * the action is tapped.
 */
public class ErrorResponse {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("message")
    String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
