/*
 * Wraps one flag sent under "has_seen_staffpe_update". The flag can be set only through the
 * constructor, since the class has no setter.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffPeRelease {

    @SerializedName("has_seen_staffpe_update")
    @Expose
    boolean has_seen_staffpe_update;

    public StaffPeRelease(boolean has_seen_staffpe_update) {
        this.has_seen_staffpe_update = has_seen_staffpe_update;
    }

}
