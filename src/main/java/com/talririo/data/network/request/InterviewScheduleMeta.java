/*
 * Holds interview scheduling details: a date string, a Calendar for local use, an address and a
 * location, with the last two sent as nested JSON objects.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class InterviewScheduleMeta {

  public InterviewScheduleMeta() {
  }

  @SerializedName(value = "datetime")
  private String date;

  /**
   * Can be read from JSON but is never written, because serialize is false; nothing here derives
   * it from or syncs it with date.
   */
  @Expose(serialize = false)
  private Calendar dateOfInterview;

  @Expose
  @SerializedName("address")
  private AddressRequest interviewAddress;


  @Expose
  @SerializedName("location")
  private LocationRequest location;

  public String getDate() {
    return date;
  }

  public Calendar getDateOfInterview() {
    return dateOfInterview;
  }

  public AddressRequest getInterviewAddress() {
    return interviewAddress;
  }

  public LocationRequest getLocation() {
    return location;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDateOfInterview(Calendar dateOfInterview) {
    this.dateOfInterview = dateOfInterview;
  }

  public void setInterviewAddress(AddressRequest interviewAddress) {
    this.interviewAddress = interviewAddress;
  }

  public void setLocation(LocationRequest location) {
    this.location = location;
  }
}
