/*
 * Carries the home page summary read from JSON. It holds request and staff counts, flags for
 * showing the add-staff and post-job actions, an uploaded-documents flag, two feed deletion
 * settings and a nested earnings object. Counts are primitive ints and flags are primitive
 * booleans, so keys missing from the JSON read as 0 or false, while myEarnings stays null.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePageSummaryResponse {
    @Expose
    @SerializedName("no_employees_in_company")
    private int noEmployeesInCompany;

    @Expose
    @SerializedName("no_jobs_posted")
    private int noJobsPosted;

    @Expose
    @SerializedName("leave_request_count")
    private int leaveRequestCount;

    /**
     * JSON keys differ from the field names: regularization_count fills
     * attendanceRegularisationRequestCount, attendance_tracking_count fills
     * entryExitTrackingCount, attendance_request fills attendanceVerificationRequestCount and
     * off_boarding_request_count fills exitRequestCount.
     */
    @Expose
    @SerializedName("regularization_count")
    private int attendanceRegularisationRequestCount;

    @Expose
    @SerializedName("attendance_tracking_count")
    private int entryExitTrackingCount;

    @Expose
    @SerializedName("attendance_request")
    private int attendanceVerificationRequestCount;

    @Expose
    @SerializedName("off_boarding_request_count")
    private int exitRequestCount;

    @Expose
    @SerializedName("show_add_staff")
    private boolean isShowAddStaff;

    @Expose
    @SerializedName("has_uploaded_documents")
    private boolean hasUploadedDocuments;

    @Expose
    @SerializedName("show_post_job")
    private boolean isShowPostJob;

    /**
     * Both feed values are returned as parsed, with no unit conversion or range check here.
     */
    @Expose
    @SerializedName("feed_delete_every_hour")
    private int feedDeleteEveryHour;

    @Expose
    @SerializedName("feed_delete_from_count")
    private int feedDeleteFromCount;

    @Expose
    @SerializedName("my_earnings")
    private MyEarningsResponse myEarnings;

    public int getAttendanceRegularisationRequestCount() {
        return attendanceRegularisationRequestCount;
    }

    public int getAttendanceVerificationRequestCount() {
        return attendanceVerificationRequestCount;
    }

    public int getEntryExitTrackingCount() {
        return entryExitTrackingCount;
    }

    public int getExitRequestCount() {
        return exitRequestCount;
    }

    public int getFeedDeleteEveryHour() {
        return feedDeleteEveryHour;
    }

    public int getFeedDeleteFromCount() {
        return feedDeleteFromCount;
    }

    public int getLeaveRequestCount() {
        return leaveRequestCount;
    }

    public MyEarningsResponse getMyEarnings() {
        return myEarnings;
    }

    public int getNoEmployeesInCompany() {
        return noEmployeesInCompany;
    }

    public int getNoJobsPosted() {
        return noJobsPosted;
    }

    public boolean isHasUploadedDocuments() {
        return hasUploadedDocuments;
    }

    public boolean isShowAddStaff() {
        return isShowAddStaff;
    }

    public boolean isShowPostJob() {
        return isShowPostJob;
    }

    /**
     * This is the only setter; every other field keeps the value parsed from JSON.
     */
    public void setEntryExitTrackingCount(int entryExitTrackingCount) {
        this.entryExitTrackingCount = entryExitTrackingCount;
    }
}
