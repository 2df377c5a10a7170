/*
 * Adds to DialogResponse the number of days after which the dialog repeats, held as a double so
 * fractional days such as 0.5 can be expressed.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class RepeatingDialogResponse extends DialogResponse {
    /**
     * Missing key leaves 0.0, and the meaning of a zero interval is decided by the caller.
     */
    @SerializedName("repeat_time_interval_days")
    double repeatTimeIntervalDays;

    public double getRepeatTimeIntervalDays() {
        return repeatTimeIntervalDays;
    }

    public void setRepeatTimeIntervalDays(double repeatTimeIntervalDays) {
        this.repeatTimeIntervalDays = repeatTimeIntervalDays;
    }
}
