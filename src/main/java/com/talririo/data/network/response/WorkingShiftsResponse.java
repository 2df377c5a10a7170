/*
 * Describes one shift parsed by Gson: its type plus start and end times as raw strings. No parsing
 * or ordering check is done, so an end time earlier than the start time is stored as given.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkingShiftsResponse implements Serializable {

    @SerializedName("type_of_shift")
    @Expose
    private String shiftType;

    /**
     * Kept as the JSON string; the time format and zone are whatever the JSON holds.
     */
    @SerializedName("work_start_time")
    @Expose
    private String startTime;

    @SerializedName("work_end_time")
    @Expose
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getShiftType() {
        return shiftType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
