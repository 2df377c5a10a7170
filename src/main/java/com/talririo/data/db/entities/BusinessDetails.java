/*
 * Holds business contact and tax data parsed from JSON, with the address and the GST data kept in
 * their own nested objects. The derived getters reach into those nested objects and return an
 * empty string whenever a link is missing or the text is empty, so callers can display the result
 * without null checks. The plain model getters still return the raw values, which may be null.
 */
package com.talririo.data.db.entities;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessDetails {

    @SerializedName("address")
    @Expose
    private AddressDetails addressModel;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("gst")
    @Expose
    private GstDetails gstDetailModel;

    @SerializedName("pan")
    @Expose
    private String pan;


    public String getAddress() {
        if (addressModel != null && !TextUtils.isEmpty(addressModel.getFormattedAddress())) {
            return addressModel.getFormattedAddress();
        } else {
            return "";
        }
    }

    public String getEmail() {
        return !TextUtils.isEmpty(email) ? email : "";
    }

    public String getGstNumber() {
        if (gstDetailModel != null && !TextUtils.isEmpty(gstDetailModel.getGstNumber())) {
            return gstDetailModel.getGstNumber();
        } else {
            return "";
        }
    }

    /**
     * Each hop is guarded in turn: the address, then its state object, then the state value; if
     * any check fails, the result is "".
     */
    public String getState() {
        if (addressModel != null && addressModel.getStateModel() != null && !TextUtils.isEmpty(addressModel.getStateModel().getValue())) {
            return addressModel.getStateModel().getValue();
        } else {
            return "";
        }
    }

    /**
     * A missing GST object counts as not enabled.
     */
    public boolean isGstEnabled() {
        return gstDetailModel != null && gstDetailModel.isGstEnabled();
    }

    public AddressDetails getAddressModel() {
        return addressModel;
    }

    public GstDetails getGstDetailModel() {
        return gstDetailModel;
    }

    /**
     * Unlike getEmail, this has no fallback, so a missing pan stays null.
     */
    public String getPan() {
        return pan;
    }

    public void setAddressModel(AddressDetails addressModel) {
        this.addressModel = addressModel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGstDetailModel(GstDetails gstDetailModel) {
        this.gstDetailModel = gstDetailModel;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

}
