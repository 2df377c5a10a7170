package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The "ui_elements" of a job: the actions its card shows. */
public class UiResponse {
    @SerializedName("actions")
    @Expose
    List<ActionResponse> actions;

    public List<ActionResponse> getActions() {
        return actions;
    }
}
