/*
 * Wraps the single last_seen key as a Date, parsed by the Gson instance's configured date format
 * and null when the key is absent.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LastSeenResponse {
    @SerializedName("last_seen")
    @Expose
    Date lastSeen;

    public Date getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }
}
