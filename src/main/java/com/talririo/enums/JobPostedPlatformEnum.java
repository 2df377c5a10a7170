/*
 * Names the two platforms a job can be posted on; each wire string equals the constant's name.
 */
package com.talririo.enums;

public enum JobPostedPlatformEnum {
    MARKET_PLACE("MARKET_PLACE"), MANAGED_SERVICES("MANAGED_SERVICES");

    private String platform;

    JobPostedPlatformEnum(String code) {
        this.platform = code;
    }

    public String getPlatform() {
        return platform;
    }
}
