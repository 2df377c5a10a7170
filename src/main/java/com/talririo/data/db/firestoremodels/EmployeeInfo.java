/*
 * Reads an employee's designation, role and employee id from a Firestore map. Each absent key
 * leaves its field null, and the map itself must not be null.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class EmployeeInfo {
    private String designation;
    private String employeeId;
    private String role;

    public EmployeeInfo(Map<String, Object> map) {
        setDesignation((String) map.get("designation"));
        setRole((String) map.get("role"));
        setEmployeeId((String) map.get("employee_id"));
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
