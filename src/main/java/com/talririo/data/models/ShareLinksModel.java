/*
 * A read-only Gson target for the single GENERAL share link string, which is null when absent.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareLinksModel {
    @SerializedName("GENERAL")
    @Expose
    private String general;

    public String getGeneral() {
        return general;
    }

}
