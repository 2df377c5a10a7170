/*
 * Holds two boxed flags read by Gson, one for calling over voice and one for whether the candidate
 * is unlocked. Either may be null when its key is missing.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallPermission {

    @Expose
    @SerializedName("call_over_voice")
    private Boolean hasCallingPermission;

    @Expose
    @SerializedName("candidate_unlocked")
    private Boolean isCandiateUnlocked;

    public Boolean getCandiateUnlocked() {
        return isCandiateUnlocked;
    }

    public Boolean getHasCallingPermission() {
        return hasCallingPermission;
    }

    public void setCandiateUnlocked(Boolean candiateUnlocked) {
        isCandiateUnlocked = candiateUnlocked;
    }

    public void setHasCallingPermission(Boolean hasCallingPermission) {
        this.hasCallingPermission = hasCallingPermission;
    }

    /**
     * Prints both flags and shows null for any absent one, for example
     * CallPermission{hasCallingPermission=true, isCandiateUnlocked=null}.
     */
    @Override
    public String toString() {
        return "CallPermission{"
                + "hasCallingPermission=" + hasCallingPermission
                + ", isCandiateUnlocked=" + isCandiateUnlocked + '}';
    }
}
