/*
 * Stores a current salary, an expected min-max range and a unit string, and packs them into the
 * nested request shape used by the network layer. The SALARY_TYPE constants give the unit values
 * annually, daily and monthly, but setUnit accepts any string.
 */
package com.talririo.data.db.entities;

import com.talririo.data.network.request.SalaryRangeRequest;
import com.talririo.data.network.request.SalaryRequest;

public class SalaryEntity {

    public static final String SALARY_TYPE_ANNUALLY = "annually";
    public static final String SALARY_TYPE_DAILY = "daily";
    public static final String SALARY_TYPE_MONTHLY = "monthly";

    /**
     * All three default to 0 until set.
     */
    private int current, expectedMax, expectedMin;
    private String unit;

    /**
     * Builds fresh request objects on each call. Expected min and max go into a
     * SalaryRangeRequest, which is nested in the SalaryRequest beside the unit and the current
     * salary. Nothing checks that min is at most max, and the unit may be null.
     */
    public SalaryRequest getSalaryRequest(){
        SalaryRangeRequest salaryRangeRequest = new SalaryRangeRequest();
        salaryRangeRequest.setMin(expectedMin);
        salaryRangeRequest.setMax(expectedMax);

        SalaryRequest salaryRequest = new SalaryRequest();
        salaryRequest.setUnit(getUnit());
        salaryRequest.setExpectedSalary(salaryRangeRequest);
        salaryRequest.setCurrentSalary(getCurrent());
        return salaryRequest;
    }

    public int getCurrent() {
        return current;
    }

    public int getExpectedMax() {
        return expectedMax;
    }

    public int getExpectedMin() {
        return expectedMin;
    }

    public String getUnit() {
        return unit;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setExpectedMax(int expectedMax) {
        this.expectedMax = expectedMax;
    }

    public void setExpectedMin(int expectedMin) {
        this.expectedMin = expectedMin;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
