/*
 * Describes one shift as three strings: its type and its start and end times. Gson writes them
 * under "type_of_shift", "work_start_time" and "work_end_time".
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkingShifts {

    @SerializedName("type_of_shift")
    @Expose
    private String shiftType;

    /**
     * The times are plain strings with no parsing or ordering check, so nothing stops an end time
     * that comes before the start.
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
