/*
 * Pairs a category with a specialization under those JSON keys; it has no accessors, so only Gson
 * reflection reads or fills it.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreferedJob {

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("specialization")
    @Expose
    private String specialization;

    public PreferedJob() {
    }

}
