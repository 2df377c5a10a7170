package com.talririo.data.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * GST block of business details, keyed "gst" in BusinessDetails.
 */
public class GstDetails {

    @SerializedName("gst_number")
    @Expose
    private String gstNumber;

    @SerializedName("has_gst")
    @Expose
    private boolean gstEnabled;

    public String getGstNumber() {
        return gstNumber;
    }

    public boolean isGstEnabled() {
        return gstEnabled;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setGstEnabled(boolean gstEnabled) {
        this.gstEnabled = gstEnabled;
    }

}
