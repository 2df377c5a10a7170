/*
 * Pairs a category string with a list of specialization request bodies, bound to the JSON keys
 * category and specializations.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SkillsRequestPayload implements Serializable {
    @Expose
    @SerializedName("category")
    private String category;

    /**
     * The class is Serializable, so Java serialization of an instance also needs this list and
     * each SpecializationRequestBody in it to be serializable.
     */
    @Expose
    @SerializedName("specializations")
    private List<SpecializationRequestBody> specializations;

    public String getCategory() {
        return category;
    }

    public List<SpecializationRequestBody> getSpecializations() {
        return specializations;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSpecializations(List<SpecializationRequestBody> specializations) {
        this.specializations = specializations;
    }
}
