/*
 * Holds the pay range and its format for a job posting; JobPostRequest nests it under
 * "compensation". The fields keep snake_case names that match their JSON keys, while the accessors
 * use camelCase.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobPostingSalary {

    /**
     * Boxed Doubles, so either bound can be null when it is unset, e.g. an offer that gives only a
     * minimum.
     */
    @Expose
    @SerializedName("max_offered_salary")
    private Double max_offered_salary;
    @Expose
    @SerializedName("min_offered_salary")
    private Double min_offered_salary;
    @Expose
    @SerializedName("salary_format")
    private String salaryFormat;

    public Double getMaxOfferedSalary() {
        return max_offered_salary;
    }

    public Double getMinOfferedSalary() {
        return min_offered_salary;
    }

    public String getSalaryFormat() {
        return salaryFormat;
    }

    public void setMaxOfferedSalary(Double max_offered_salary) {
        this.max_offered_salary = max_offered_salary;
    }

    public void setMinOfferedSalary(Double min_offered_salary) {
        this.min_offered_salary = min_offered_salary;
    }

    public void setSalaryFormat(String salaryFormat) {
        this.salaryFormat = salaryFormat;
    }
}
