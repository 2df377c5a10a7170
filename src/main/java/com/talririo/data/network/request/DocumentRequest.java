/*
 * Sends one hiring-proof document URL under the upper-case JSON key "HIRING_PROOF", set and read
 * through a single accessor pair.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentRequest {

    @SerializedName("HIRING_PROOF")
    @Expose
    private String hiringProofDocUrl;


    public String getHiringProofDocUrl() {
        return hiringProofDocUrl;
    }

    public void setHiringProofDocUrl(String hiringProofDocUrl) {
        this.hiringProofDocUrl = hiringProofDocUrl;
    }

}
