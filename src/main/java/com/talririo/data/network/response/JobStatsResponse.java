/*
 * Pairs a job id with a list of key-value stats and offers a map view of that list. The map is
 * built lazily from the list on first access and cached in a field that is not bound to JSON.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class JobStatsResponse {

    @Expose
    @SerializedName("stats")
    List<GenericKeyValueResponse> stats;

    @Expose
    @SerializedName("job_id")
    String jobId;

    /**
     * The cached map is not cleared by setStats, so a list set after the first getStatsMap call
     * does not show up in the map.
     */
    private Map<String, GenericKeyValueResponse> statsMap;

    /**
     * The first call builds the map through GenericKeyValueResponse.getMapping, and every later
     * call returns that same instance without looking at stats again.
     */
    public Map<String, GenericKeyValueResponse> getStatsMap() {
        if (statsMap == null) {
            statsMap = GenericKeyValueResponse.getMapping(stats);
        }

        return statsMap;
    }

    public String getJobId() {
        return jobId;
    }

    public List<GenericKeyValueResponse> getStats() {
        return stats;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setStats(List<GenericKeyValueResponse> stats) {
        this.stats = stats;
    }
}
