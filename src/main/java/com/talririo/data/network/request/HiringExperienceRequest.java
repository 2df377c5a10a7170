/*
 * Wraps a single integer under the hiring_experience key; as a primitive int it defaults to 0 and
 * is always written.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HiringExperienceRequest {

    @Expose
    @SerializedName("hiring_experience")
    int hiringExperience;

    public HiringExperienceRequest() {
    }

    public int getHiringExperience() {
        return hiringExperience;
    }

    /**
     * Stores the argument unchanged; no range is checked.
     */
    public void setHiringExperience(int hiringExperienceStringArrayId) {
        this.hiringExperience = hiringExperienceStringArrayId;
    }
}
