/*
 * Holds a business address as parsed from JSON: the formatted_address text and a nested state
 * object.
 */
package com.talririo.data.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.GenericKeyValueResponse;

public class AddressDetails {

    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;
    /**
     * The state arrives as a nested key-value object; BusinessDetails.getState reads its value and
     * falls back to an empty string.
     */
    @SerializedName("state")
    @Expose
    private GenericKeyValueResponse stateModel;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public GenericKeyValueResponse getStateModel() {
        return stateModel;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setStateModel(GenericKeyValueResponse stateModel) {
        this.stateModel = stateModel;
    }

}
