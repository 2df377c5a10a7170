package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The specializations of one job category.
 */
public class SpecializationResponse {
    @SerializedName("specializations")
    @Expose
    private List<Specialization> specializations;

    public List<Specialization> getSpecializations() {
        return specializations;
    }
}
