/*
 * Holds a company name, employment type and salary read from a chat room's additional data map; it
 * is the AdditionalData kind ChatRoom picks when UserPreference.isLoginType() is false.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class JobDetails extends AdditionalData {
    private String companyName;
    private String employmentType;
    private long salary;

    public JobDetails(Map hash) {
        setCompanyName((String) hash.get("company_name"));
        setEmploymentType((String) hash.get("employment_type"));
        // salary is set only when the key exists, so it stays 0 when absent; when present, the
        // value must be a Long.
        if (hash.containsKey("salary")) {
            setSalary((Long) hash.get("salary"));
        }
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public long getSalary() {
        return salary;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public void setSalary(long salary) {
        this.salary = salary;
    }
}
