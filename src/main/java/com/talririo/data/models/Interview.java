/*
 * Holds one interview's details (ids, company and job text, contact, time, location and two flags)
 * and implements Parcelable so it can travel in an Android Parcel. writeToParcel writes the fields
 * in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence. The two must change together, or values land in the wrong fields. The no-arg
 * constructor starts both flags at false.
 */
package com.talririo.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.talririo.data.network.response.Location;

public class Interview implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances and arrays; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<Interview> CREATOR = new Creator<Interview>() {
        public Interview createFromParcel(Parcel parcel) {
            return new Interview(parcel);
        }

        public Interview[] newArray(int i) {
            return new Interview[i];
        }
    };
    private String address;
    private String companyName;
    private String contactNumber;

    /**
     * A boxed Long, so it may be null; writeValue carries that null across parceling.
     */
    private Long interviewOn;

    private String interviewId;

    private Boolean isSyncedToCalendar;

    private Boolean isVideoCall;

    private String jobApplicationId;

    private String jobDescription;

    private String jobId;

    private String jobTitle;
    private Location location;
    private String name;
    private String roles;

    private String userId;

    public Interview() {
        this.isVideoCall = false;
        this.isSyncedToCalendar = false;
    }

    protected Interview(Parcel parcel) {
        // These defaults are overwritten by the readValue calls below, so a Parcel that carried
        // null flags yields null, not false.
        this.isVideoCall = false;
        this.isSyncedToCalendar = false;
        this.interviewId = parcel.readString();
        this.address = parcel.readString();
        this.companyName = parcel.readString();
        this.contactNumber = parcel.readString();
        // Read with readValue and a cast because writeToParcel stored it with writeValue, which
        // records a type tag and allows null.
        this.interviewOn = (Long) parcel.readValue(Long.class.getClassLoader());
        this.isVideoCall = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.jobApplicationId = parcel.readString();
        this.jobDescription = parcel.readString();
        this.jobId = parcel.readString();
        this.jobTitle = parcel.readString();
        // Pairs with writeParcelable in writeToParcel; Location must be Parcelable, and a null
        // location comes back as null.
        this.location = (Location) parcel.readParcelable(Location.class.getClassLoader());
        this.name = parcel.readString();
        this.roles = parcel.readString();
        this.userId = parcel.readString();
        // Read last because writeToParcel writes it last, after userId rather than beside
        // isVideoCall.
        this.isSyncedToCalendar = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getContactNumber() {
        return this.contactNumber;
    }

    public String getInterviewId() {
        return this.interviewId;
    }

    public Long getInterviewOn() {
        return this.interviewOn;
    }

    public Boolean getIsSyncedToCalendar() {
        return this.isSyncedToCalendar;
    }

    public Boolean getIsVideoCall() {
        return this.isVideoCall;
    }

    public String getJobApplicationId() {
        return this.jobApplicationId;
    }

    public String getJobDescription() {
        return this.jobDescription;
    }

    public String getJobId() {
        return this.jobId;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public Location getLocation() {
        return this.location;
    }

    public String getName() {
        return this.name;
    }

    public String getRoles() {
        return this.roles;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public void setInterviewOn(Long interviewOn) {
        this.interviewOn = interviewOn;
    }

    public void setIsSyncedToCalendar(Boolean isSyncedToCalendar) {
        this.isSyncedToCalendar = isSyncedToCalendar;
    }

    public void setIsVideoCall(Boolean isVideoCall) {
        this.isVideoCall = isVideoCall;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The order here defines the parcel layout: interviewId, address, companyName, contactNumber,
     * interviewOn, isVideoCall, jobApplicationId, jobDescription, jobId, jobTitle, location, name,
     * roles, userId, isSyncedToCalendar. The flags argument is passed on only to the nested
     * Location.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.interviewId);
        parcel.writeString(this.address);
        parcel.writeString(this.companyName);
        parcel.writeString(this.contactNumber);
        // Uses writeValue rather than a primitive write so a null time or flag survives the round
        // trip.
        parcel.writeValue(this.interviewOn);
        parcel.writeValue(this.isVideoCall);
        parcel.writeString(this.jobApplicationId);
        parcel.writeString(this.jobDescription);
        parcel.writeString(this.jobId);
        parcel.writeString(this.jobTitle);
        parcel.writeParcelable(this.location, i);
        parcel.writeString(this.name);
        parcel.writeString(this.roles);
        parcel.writeString(this.userId);
        parcel.writeValue(this.isSyncedToCalendar);
    }
}
