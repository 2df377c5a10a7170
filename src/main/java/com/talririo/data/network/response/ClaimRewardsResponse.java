/*
 * Carries two whole-number amounts read by Gson from "claim_amount" and "earned_amount".
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimRewardsResponse {

    @SerializedName("claim_amount")
    @Expose
    private int claimAmount;

    @SerializedName("earned_amount")
    @Expose
    private int totalCreditsEarned;

    /**
     * The int field is boxed on return, so this never returns null; an absent key reads as 0.
     */
    public Integer getClaimAmount() {
        return claimAmount;
    }

    public Integer getTotalCreditsEarned() {
        return totalCreditsEarned;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException. The same holds for setTotalCreditsEarned.
     */
    public void setClaimAmount(Integer claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setTotalCreditsEarned(Integer totalCreditsEarned) {
        this.totalCreditsEarned = totalCreditsEarned;
    }
}
