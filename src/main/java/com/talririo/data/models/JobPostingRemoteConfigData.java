/*
 * Gson-mapped job-posting options read from remote configuration. Some are lists of plain strings,
 * and employment type, salary type, working days and shifts are lists of key/value pairs. For the
 * pair lists, the getters return only the display values, and the matching Key methods map a
 * picked value back to its key. A missing list gives null from the value getter and an empty
 * string from the key lookup.
 */
package com.talririo.data.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.GenericKeyValueResponse;

import java.util.ArrayList;
import java.util.List;

public class JobPostingRemoteConfigData {


    /**
     * Key/value entries; their list order sets the order of the values that getEmploymentType
     * returns.
     */
    @SerializedName("employment_type")
    private List<GenericKeyValueResponse> employmentType;

    @SerializedName("languages")
    private List<String> languages;

    @SerializedName("monthly_salary")
    private List<String> monthlySalary;


    @SerializedName("no_of_openings")
    private List<String> noOfOpenings;

    @SerializedName("perks")
    private List<String> perks;


    @SerializedName("salary_types")
    private List<GenericKeyValueResponse> salaryTypes;

    @SerializedName("working_days")
    private List<GenericKeyValueResponse> workingDays;

    @SerializedName("shifts")
    private List<GenericKeyValueResponse> workingShifts;

    @SerializedName("yearly_salary")
    private List<String> yearlySalary;

    /**
     * Builds a new list of the values in list order; for example, entries (FT, Full time) and (PT,
     * Part time) give [Full time, Part time]. Returns null, not an empty list, when the field is
     * absent.
     */
    public List<String> getEmploymentType() {
        List<String> data=null;
        if(employmentType != null) {
            data=new ArrayList<>();
            for (int i = 0; i < employmentType.size(); i++) {
                data.add(employmentType.get(i).getValue());
            }
        }
        return data;
    }

    /**
     * Searches for an exact, case-sensitive match on the value, and the first match wins when
     * values repeat. Returns "" for a null or empty value, an absent list or no match. With the
     * entries above, "Part time" gives "PT".
     */
    public String getEmploymentTypeKey(String value){
        if(employmentType != null && !TextUtils.isEmpty(value)) {
            for (int i = 0; i < employmentType.size(); i++) {
                if (value.equals(employmentType.get(i).getValue())) {
                    return employmentType.get(i).getKey();
                }
            }
        }
        return "";
    }

    /**
     * Same first-match lookup and empty-string fallback, applied to the salary types.
     */
    public String getSalaryTypeKey(String value){
        if(salaryTypes != null && !TextUtils.isEmpty(value)) {
            for (int i = 0; i < salaryTypes.size(); i++) {
                if (value.equals(salaryTypes.get(i).getValue())) {
                    return salaryTypes.get(i).getKey();
                }
            }
        }
        return "";
    }

    public List<String> getSalaryTypes() {
        List<String> data=null;
        if(salaryTypes != null) {
            data=new ArrayList<>();
            for (int i = 0; i < salaryTypes.size(); i++) {
                data.add(salaryTypes.get(i).getValue());
            }
        }
        return data;
    }


    public List<String> getWorkingDays() {
        List<String> data=null;
        if(workingDays != null) {
            data=new ArrayList<>();
            for (int i = 0; i < workingDays.size(); i++) {
                data.add(workingDays.get(i).getValue());
            }
        }
        return data;
    }


    public String getWorkingDaysKey(String value){
        if(workingDays != null && !TextUtils.isEmpty(value)) {
            for (int i = 0; i < workingDays.size(); i++) {
                if (value.equals(workingDays.get(i).getValue())) {
                    return workingDays.get(i).getKey();
                }
            }
        }
        return "";
    }

    public List<String> getWorkingShifts() {
        List<String> data=null;
        if(workingShifts != null) {
            data=new ArrayList<>();
            for (int i = 0; i < workingShifts.size(); i++) {
                data.add(workingShifts.get(i).getValue());
            }
        }
        return data;
    }


    public String getWorkingShiftsKey(String value){
        if(workingShifts != null && !TextUtils.isEmpty(value)) {
            for (int i = 0; i < workingShifts.size(); i++) {
                if (value.equals(workingShifts.get(i).getValue())) {
                    return workingShifts.get(i).getKey();
                }
            }
        }
        return "";
    }

    /**
     * Plain string lists are returned as stored, so each is null when absent from the data.
     */
    public List<String> getLanguages() {
        return languages;
    }

    public List<String> getMonthlySalary() {
        return monthlySalary;
    }

    public List<String> getNoOfOpenings() {
        return noOfOpenings;
    }

    public List<String> getPerks() {
        return perks;
    }

    public List<String> getYearlySalary() {
        return yearlySalary;
    }
}
