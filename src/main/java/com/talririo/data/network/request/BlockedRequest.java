/*
 * Holds a user's blocked state, how many blocks were recorded, and a reason, through plain
 * accessors.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockedRequest {

    /**
     * The boolean is exposed through isBlocked and setBlocked rather than an isIsBlocked-style
     * pair.
     */
    @Expose
    @SerializedName("is_blocked")
    boolean isBlocked;

    @Expose
    @SerializedName("blocked_count")
    int blockedCount;

    @Expose
    @SerializedName("reason")
    String reason;

    public int getBlockedCount() {
        return blockedCount;
    }

    public String getReason() {
        return reason;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setBlockedCount(int blockedCount) {
        this.blockedCount = blockedCount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
