/*
 * Read-only Gson result holding a success flag, a upi string and a name. It has no setters, so
 * values come only from parsing.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class UpiModel {

    /**
     * Primitive boolean, so a missing success key reads as false.
     */
    @SerializedName("success")
    private boolean isSuccess;

    @SerializedName("upi")
    private String upi;

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public String getUpi() {
        return upi;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
