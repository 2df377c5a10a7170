/*
 * Wraps one JobRelevanceRequest so that it is sent nested under a single key, e.g.
 * {"job_relevance": {...}}.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobRelevanceRequestObject {

    @Expose
    @SerializedName("job_relevance")
    JobRelevanceRequest request;

    public JobRelevanceRequest getRequest() {
        return request;
    }

    public void setRequest(JobRelevanceRequest request) {
        this.request = request;
    }
}
