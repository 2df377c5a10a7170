/*
 * Holds four counts that Gson fills from the JSON keys reject, schedule_interview, send_interest
 * and shortlist, read back through plain getters and setters.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ATSJobsCount  {

    /**
     * Each count is a boxed Integer, so a key absent from the payload leaves it null rather than
     * 0; unboxing a getter result without a null check throws.
     */
    @SerializedName("reject")
    @Expose
    private Integer reject;
    @SerializedName("schedule_interview")
    @Expose
    private Integer scheduleInterview;
    @SerializedName("send_interest")
    @Expose
    private Integer sendInterest;
    @SerializedName("shortlist")
    @Expose
    private Integer shortlist;

    public Integer getReject() {
        return reject;
    }

    public void setReject(Integer reject) {
        this.reject = reject;
    }

    public Integer getScheduleInterview() {
        return scheduleInterview;
    }

    public void setScheduleInterview(Integer scheduleInterview) {
        this.scheduleInterview = scheduleInterview;
    }

    public Integer getSendInterest() {
        return sendInterest;
    }

    public void setSendInterest(Integer sendInterest) {
        this.sendInterest = sendInterest;
    }

    public Integer getShortlist() {
        return shortlist;
    }

    public void setShortlist(Integer shortlist) {
        this.shortlist = shortlist;
    }

}
