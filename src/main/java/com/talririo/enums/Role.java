package com.talririo.enums;

/**
 * User roles; the code of each is the role string the backend sends and the preferences store.
 */
public enum Role {
    CANDIDATE("CANDIDATE"),
    EMPLOYER("EMPLOYER"),
    EMPLOYEE("EMPLOYEE"),
    STAFF("STAFF"),
    BUSINESS_OWNER("BUSINESS_OWNER"),
    BUSINESS_MANAGER("BUSINESS_MANAGER"),
    BUSINESS_STAFF("BUSINESS_STAFF");

    private final String role;

    Role(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }
}
