/*
 * Holds a block flag and who set the block, both read by Gson from a blocked-status object.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockedStatus {

    /**
     * A boxed Boolean, so it stays null when the key is absent, and callers that unbox it must
     * check first.
     */
    @Expose
    @SerializedName("is_blocked")
    private Boolean isBlocked;

    @Expose
    @SerializedName("blocked_by")
    private BlockedBy blockedBy;

    public Boolean getBlocked() {
        return isBlocked;
    }

    public BlockedBy getBlockedBy() {
        return blockedBy;
    }

    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }

    public void setBlockedBy(BlockedBy blockedBy) {
        this.blockedBy = blockedBy;
    }
}
