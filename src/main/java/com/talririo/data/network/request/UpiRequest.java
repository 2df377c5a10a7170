/*
 * Holds one string for the "upi" key; it can be set but not read back.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.SerializedName;

public class UpiRequest {

    @SerializedName("upi")
    private String upi;

    public void setUpi(String upi) {
        this.upi = upi;
    }
}
