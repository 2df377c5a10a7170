/*
 * Holds an interview's date and time, location, address text and whether it is a video call, as
 * read from JSON.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class InterviewDetails {
    /**
     * Gson turns the "datetime" value into a Date using whatever date format its Gson instance is
     * configured with.
     */
    @Expose
    @SerializedName("datetime")
    private Date dateTime;

    @Expose
    @SerializedName("location")
    private Location location;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * This is a boxed Boolean, so it is null when the JSON omits the key, and getVideoCall can
     * return null.
     */
    @Expose
    @SerializedName("is_video_call")
    private Boolean isVideoCall;

    public String getAddress() {
        return address;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public Location getLocation() {
        return location;
    }

    public Boolean getVideoCall() {
        return isVideoCall;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setVideoCall(Boolean videoCall) {
        isVideoCall = videoCall;
    }
}
