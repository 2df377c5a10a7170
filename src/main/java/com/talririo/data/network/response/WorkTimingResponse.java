/*
 * Groups a working-days summary and a list of shifts that Gson parses from working_days and
 * shifts. The class is not Serializable itself, although both nested types are.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkTimingResponse {

    @SerializedName("working_days")
    @Expose
    private WorkingDaysResponse workingDays;

    public WorkingDaysResponse getWorkingDays() {
        return workingDays;
    }

    public void setWorkingDays(WorkingDaysResponse workingDays) {
        this.workingDays = workingDays;
    }

    /**
     * Returns the held list itself, not a copy, so changes callers make to it are seen here. It is
     * null when shifts is absent.
     */
    public List<WorkingShiftsResponse> getWorkingShiftsList() {
        return workingShiftsList;
    }

    public void setWorkingShiftsList(List<WorkingShiftsResponse> workingShiftsList) {
        this.workingShiftsList = workingShiftsList;
    }

    @SerializedName("shifts")
    @Expose
    private List<WorkingShiftsResponse> workingShiftsList;
}
