/*
 * Holds one contact for JSON exchange: contact_id, name, phone_numbers, email and mobile_no carry
 * JSON names, while the upload flag, timestamps, photo URI and selection state are kept local.
 * photoUri and isSelected are transient, so Gson skips them even without expose filtering.
 * isUploaded, createdAt and updatedAt rely on their Expose flags, which take effect only when Gson
 * is built with excludeFieldsWithoutExposeAnnotation; a plain new Gson(), as used in
 * UserContactConverter, writes those three under their field names.
 */
package com.talririo.data.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserContact {

    @Expose
    @SerializedName("contact_id")
    private String contactId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phone_numbers")
    private ArrayList<String> phoneNumbers;

    /**
     * Boxed, so it reads null until setUploaded is called, which is distinct from false.
     */
    @Expose(deserialize = false, serialize = false)
    private Boolean isUploaded;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Primitive longs, so both timestamps read 0 until set.
     */
    @Expose(deserialize = false, serialize = false)
    private long createdAt;

    @Expose(deserialize = false, serialize = false)
    private long updatedAt;

    @Expose
    @SerializedName("mobile_no")
    private String mobileNumber;

    @Expose(deserialize = false, serialize = false)
    private transient String photoUri;

    @Expose(deserialize = false, serialize = false)
    private transient boolean isSelected;

    /**
     * Leaves every field at its default; the four-argument constructor below leaves mobileNumber
     * unset.
     */
    public UserContact() {
    }

    /**
     * Stores the caller's phone number list by reference, so the caller's later changes to that
     * list show through here.
     */
    public UserContact(String contactId, String name, ArrayList<String> phoneNumbers, String email) {
        this.contactId = contactId;
        this.name = name;
        this.phoneNumbers = phoneNumbers;
        this.email = email;
    }

    public String getContactId() {
        return contactId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public Boolean getUploaded() {
        return isUploaded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumbers(ArrayList<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUploaded(Boolean uploaded) {
        isUploaded = uploaded;
    }

    /**
     * Leaves out the phone numbers, the upload flag and the timestamps.
     */
    @Override
    public String toString() {
        return "UserContactModel{" +
                "contactId='" + contactId + '\'' +
                ", name='" + name + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", email='" + email + '\'' +
                ", photoUri='" + photoUri + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
