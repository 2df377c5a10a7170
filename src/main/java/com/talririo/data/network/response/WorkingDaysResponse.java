/*
 * Describes working days parsed by Gson as a day count plus two strings, off days and rotational
 * off, kept unparsed. The accessors neither validate nor convert anything.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkingDaysResponse implements Serializable {
    /**
     * Primitive int, so a missing count reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("count")
    @Expose
    private int daysCount;

    /**
     * Raw string. Splitting it into separate days, if it lists several, is left to callers.
     */
    @SerializedName("off_days")
    @Expose
    private String offDays;

    @SerializedName("rotational_off")
    @Expose
    private String rotationalOff;

    public int getDaysCount() {
        return daysCount;
    }

    public String getOffDays() {
        return offDays;
    }

    public String getRotationalOff() {
        return rotationalOff;
    }

    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    public void setOffDays(String offDays) {
        this.offDays = offDays;
    }

    public void setRotationalOff(String rotationalOff) {
        this.rotationalOff = rotationalOff;
    }
}
