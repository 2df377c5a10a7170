/*
 * Wraps a list of hiring reward claims under the claim_requests key, so several claims go out in
 * one request body.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HiringRewardClaimBaseRequest {
    @Expose
    @SerializedName("claim_requests")
    private List<HiringRewardClaimRequest> hiringRewardClaimRequests;

    public List<HiringRewardClaimRequest> getHiringRewardClaimRequests() {
        return hiringRewardClaimRequests;
    }

    /**
     * Stores the caller's list itself rather than a copy; a null list stays null.
     */
    public void setHiringRewardClaimRequests(List<HiringRewardClaimRequest> hiringRewardClaimRequests) {
        this.hiringRewardClaimRequests = hiringRewardClaimRequests;
    }
}
