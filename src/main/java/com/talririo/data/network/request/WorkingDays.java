/*
 * Describes a working week as a day count, a list of off-day strings and a rotational-off flag.
 * Gson writes them under "count", "off_days" and "rotational_off".
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkingDays {

    /**
     * A primitive, so an unset count is sent as 0 rather than omitted, as rotationalOff is sent as
     * false. Nothing ties this count to the size of offDays.
     */
    @SerializedName("count")
    @Expose
    private int daysCount;

    @SerializedName("off_days")
    @Expose
    private List<String> offDays;

    @SerializedName("rotational_off")
    @Expose
    private boolean rotationalOff;

    public int getDaysCount() {
        return daysCount;
    }

    public List<String> getOffDays() {
        return offDays;
    }

    public boolean getRotationalOff() {
        return rotationalOff;
    }

    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    public void setOffDays(List<String> offDays) {
        this.offDays = offDays;
    }

    public void setRotationalOff(boolean rotationalOff) {
        this.rotationalOff = rotationalOff;
    }
}
