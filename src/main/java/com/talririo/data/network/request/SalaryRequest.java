/*
 * Salary block with a unit string, a current amount and an expected range held in a nested
 * SalaryRangeRequest, each bound to a JSON key by its annotation.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalaryRequest {

    @Expose
    @SerializedName("unit")
    String unit;

    /**
     * An int, so an unset current salary is serialized as 0 instead of being omitted the way a
     * null unit or range is.
     */
    @Expose
    @SerializedName("current")
    int currentSalary;

    @Expose
    @SerializedName("expected")
    SalaryRangeRequest expectedSalary;


    public int getCurrentSalary() {
        return currentSalary;
    }

    public SalaryRangeRequest getExpectedSalary() {
        return expectedSalary;
    }

    public String getUnit() {
        return unit;
    }

    public void setCurrentSalary(int currentSalary) {
        this.currentSalary = currentSalary;
    }

    public void setExpectedSalary(SalaryRangeRequest expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
