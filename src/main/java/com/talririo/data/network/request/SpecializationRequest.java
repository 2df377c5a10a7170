/*
 * Holds one key and one value, both strings, which Gson writes as a JSON object with the fields
 * "key" and "value". The class is marked deprecated, so any code that uses it gets a compiler
 * warning.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class SpecializationRequest {
    @SerializedName("key")
    @Expose
    private String specializationKey;
    @SerializedName("value")
    @Expose
    private String specializationValue;

    public String getSpecializationKey() {
        return specializationKey;
    }

    public String getSpecializationValue() {
        return specializationValue;
    }

    public void setSpecializationKey(String specializationKey) {
        this.specializationKey = specializationKey;
    }

    public void setSpecializationValue(String specializationValue) {
        this.specializationValue = specializationValue;
    }
}
