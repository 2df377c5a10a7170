/*
 * Gson data holder that keeps one SupportModel per audience, read from the JSON keys employee,
 * employer and staff. Each getter returns whatever was parsed or set, and a key missing from the
 * payload leaves its field null.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class SupportModelBase {
    /**
     * The Java field names differ from the JSON keys, so the SerializedName values, not the field
     * names, must match the payload.
     */
    @SerializedName("employee")
    private SupportModel supportModelEmployee;

    @SerializedName("employer")
    private SupportModel supportModelEmployer;

    @SerializedName("staff")
    private SupportModel supportModelStaff;

    public SupportModel getSupportModelEmployee() {
        return supportModelEmployee;
    }

    public SupportModel getSupportModelEmployer() {
        return supportModelEmployer;
    }

    public SupportModel getSupportModelStaff() {
        return supportModelStaff;
    }

    public void setSupportModelEmployee(SupportModel supportModelEmployee) {
        this.supportModelEmployee = supportModelEmployee;
    }

    public void setSupportModelEmployer(SupportModel supportModelEmployer) {
        this.supportModelEmployer = supportModelEmployer;
    }

    public void setSupportModelStaff(SupportModel supportModelStaff) {
        this.supportModelStaff = supportModelStaff;
    }
}
