/*
 * Holds a candidate's relevant experience as Gson parses it from the "unit" and "value" JSON keys.
 * It parcels the month count behind a presence flag so that a null count survives the round trip.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CandidateRelevantExperience implements Parcelable {
    
    @Expose
    @SerializedName("unit")
    private String experienceUnit;
    
    /**
     * Kept as an Integer so that an absent "value" key stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("value")
    private Integer experienceInMonths;
    
    
    //region generated
    public CandidateRelevantExperience() {
    }
    
    public String getExperienceUnit() {
        return experienceUnit;
    }
    
    public void setExperienceUnit(String experienceUnit) {
        this.experienceUnit = experienceUnit;
    }
    
    /**
     * May return null when the JSON had no value. CandidateListResponseModel checks for null
     * before it unboxes this for analytics.
     */
    public Integer getExperienceInMonths() {
        return experienceInMonths;
    }
    
    public void setExperienceInMonths(Integer experienceInMonths) {
        this.experienceInMonths = experienceInMonths;
    }
    
    //region Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(experienceUnit);
        // A presence flag precedes the months value, which is written only when non-null.
        dest.writeByte((byte) (experienceInMonths == null ? 0 : 1));
        if (experienceInMonths != null) {
            dest.writeInt(experienceInMonths);
        }
    }
    
    protected CandidateRelevantExperience(Parcel in) {
        experienceUnit = in.readString();
        // Reads in the same order as writeToParcel. A missing months value stays null after
        // unparceling.
        experienceInMonths = in.readByte() == 0 ? null : in.readInt();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Parcel.readParcelable looks up CREATOR to rebuild this class, as CandidateListResponseModel
     * does for its experience field.
     */
    public static final Creator<CandidateRelevantExperience> CREATOR = new Creator<CandidateRelevantExperience>() {
        @Override
        public CandidateRelevantExperience createFromParcel(Parcel in) {
            return new CandidateRelevantExperience(in);
        }
        
        @Override
        public CandidateRelevantExperience[] newArray(int size) {
            return new CandidateRelevantExperience[size];
        }
    };
    //endregion
    
    //endregion
}
