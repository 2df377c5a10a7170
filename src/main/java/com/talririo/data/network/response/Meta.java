/*
 * Gson model for the meta block that comes with responses: messages, paging numbers, a total count
 * that many differently named keys feed, and assorted flags and amounts for staff, salary and
 * packages. It is also Parcelable, but the parcel carries only the messages and errorMessages
 * lists. A Meta rebuilt from a Parcel therefore has those two lists, unpaidSalary at its initial 0
 * and every other field null.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Meta implements Parcelable {

    @Expose
    @SerializedName(value = "message", alternate = "message_display")
    private String message;

    /**
     * Any one of these keys fills totalCount, so its meaning depends on the endpoint. When one
     * object holds several of them, Gson keeps the last one it reads.
     */
    @SerializedName(
            value = "totalCount",
            alternate = {
                    "count",
                    "total_count",
                    "topic_count",
                    "blog_count",
                    "staff_allowed",
                    "allowed_staff"
            }
    )
    @Expose
    private Integer totalCount;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;
    @SerializedName("active")
    @Expose
    private Integer activeStaffCount;

    /**
     * This starts at 0, so a response without unpaid_salary reads back as 0 rather than null.
     */
    @SerializedName("unpaid_salary")
    @Expose
    private Double unpaidSalary = 0d;

    @SerializedName("allow_clock_in")
    @Expose
    private Boolean allowClockIn;

    @SerializedName("display_banner")
    @Expose
    private String packagesOfferBanner;

    /**
     * timestamp is kept as a Long and is not turned into a Date here.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timeStamp;

    @SerializedName("capped")
    @Expose
    private Boolean capped;

    @SerializedName("freemium_issued")
    @Expose
    private Boolean freemiumIssued;

    @SerializedName("monthly_ctc")
    @Expose
    private Double monthlyCtc;

    @SerializedName("annual_ctc")
    @Expose
    private Double annualCtc;

    /**
     * Both lists start empty, so callers get an empty list, not null, when the response omits the
     * key.
     */
    @SerializedName("messages")
    @Expose
    private List<String> messages = new ArrayList<>();

    @SerializedName("error_messages")
    @Expose
    private List<String> errorMessages = new ArrayList<>();

    /**
     * The compliance key holds a list of SalaryComponentComplianceMeta items. Unlike messages, it
     * has no initial value, so it is null when absent.
     */
    @SerializedName("compliance")
    @Expose
    private List<SalaryComponentComplianceMeta> salaryComponentComplianceMetas;

    @SerializedName("error_message")
    @Expose
    private String errorMessage;

    /**
     * Because a no-arg constructor exists, Gson creates Meta through it, so the initial 0 and
     * empty lists hold for any key left out.
     */
    public Meta() {
    }

    /**
     * This must read the lists in the order writeToParcel writes them. The lists read here replace
     * the initial empty ones.
     */
    protected Meta(Parcel in) {
        messages = in.readArrayList(String.class.getClassLoader());
        errorMessages = in.readArrayList(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the two message lists. Any other field would need a matching write here and a
     * read in the Parcel constructor, in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(messages);
        parcel.writeList(errorMessages);
    }

    public static final Creator<Meta> CREATOR = new Creator<Meta>() {
        @Override
        public Meta createFromParcel(Parcel in) {
            return new Meta(in);
        }

        @Override
        public Meta[] newArray(int size) {
            return new Meta[size];
        }
    };

    public Integer getActiveStaffCount() {
        return activeStaffCount;
    }

    public Boolean getAllowClockIn() {
        return allowClockIn;
    }

    public Double getAnnualCtc() {
        return annualCtc;
    }

    public Boolean getCapped() {
        return capped;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    public Boolean getFreemiumIssued() {
        return freemiumIssued;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getMessages() {
        return messages;
    }

    public Double getMonthlyCtc() {
        return monthlyCtc;
    }

    public String getPackagesOfferBanner() {
        return packagesOfferBanner;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<SalaryComponentComplianceMeta> getSalaryComponentComplianceMetas() {
        return salaryComponentComplianceMetas;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getUnpaidSalary() {
        return unpaidSalary;
    }

    public void setActiveStaffCount(Integer activeStaffCount) {
        this.activeStaffCount = activeStaffCount;
    }

    public void setAllowClockIn(Boolean allowClockIn) {
        this.allowClockIn = allowClockIn;
    }

    public void setAnnualCtc(Double annualCtc) {
        this.annualCtc = annualCtc;
    }

    public void setCapped(Boolean capped) {
        this.capped = capped;
    }

    public void setFreemiumIssued(Boolean freemiumIssued) {
        this.freemiumIssued = freemiumIssued;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMonthlyCtc(Double monthlyCtc) {
        this.monthlyCtc = monthlyCtc;
    }

    public void setPackagesOfferBanner(String packagesOfferBanner) {
        this.packagesOfferBanner = packagesOfferBanner;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSalaryComponentComplianceMetas(
            List<SalaryComponentComplianceMeta> salaryComponentComplianceMetas) {
        this.salaryComponentComplianceMetas = salaryComponentComplianceMetas;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnpaidSalary(Double unpaidSalary) {
        this.unpaidSalary = unpaidSalary;
    }
}
