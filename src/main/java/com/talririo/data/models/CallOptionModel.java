package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.GenericKeyValueResponse;

import java.util.List;

/**
 * One call-feedback option from the "feedback_options" remote config: its key, its label, the
 * label in each language (key = language code) and whether the user has ticked it.
 */
public class CallOptionModel {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;
    @SerializedName("vernacular_content")
    private List<GenericKeyValueResponse> vernacularContent;
    private boolean checked;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<GenericKeyValueResponse> getVernacularContent() {
        return vernacularContent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
