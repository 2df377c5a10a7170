/*
 * Groups the working days and a list of shifts into one object that Gson nests under
 * "working_days" and "shifts". Both parts start null and are set independently.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkTiming {

    @SerializedName("working_days")
    @Expose
    private WorkingDays workingDays;

    /**
     * Holds several shifts at once; it stays null if never set.
     */
    @SerializedName("shifts")
    @Expose
    private List<WorkingShifts> workingShiftsList;

    public WorkingDays getWorkingDays() {
        return workingDays;
    }

    public List<WorkingShifts> getWorkingShiftsList() {
        return workingShiftsList;
    }

    public void setWorkingDays(WorkingDays workingDays) {
        this.workingDays = workingDays;
    }

    public void setWorkingShiftsList(List<WorkingShifts> workingShiftsList) {
        this.workingShiftsList = workingShiftsList;
    }
}
