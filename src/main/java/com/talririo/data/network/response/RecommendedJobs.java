/*
 * Gson-mapped envelope holding a list of job items of any element type together with a Meta block
 * read from the same JSON object.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecommendedJobs<T> {
    /**
     * The list starts empty, so getJobs returns an empty list rather than null when the JSON has
     * no "jobs" key; setJobs(null) replaces it with null.
     */
    @SerializedName("jobs")
    @Expose
    private List<T> jobs = new ArrayList<>();
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<T> getJobs() {
        return jobs;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setJobs(List<T> jobs) {
        this.jobs = jobs;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
