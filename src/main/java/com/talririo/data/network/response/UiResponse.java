package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The UI elements a job comes with: the actions shown on its card.
 */
public class UiResponse {

    @Expose
    @SerializedName("actions")
    List<ActionResponse> actions;

    public List<ActionResponse> getActions() {
        return actions;
    }
}
