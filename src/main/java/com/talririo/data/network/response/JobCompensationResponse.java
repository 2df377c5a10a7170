/*
 * Describes an offered salary range and its format as read from JSON, and can be written to an
 * Android Parcel. The min and max are boxed Integers, so either can be null after parsing and
 * after unparcelling. getAnalyticsParams reports the range only when a positive maximum is set.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class JobCompensationResponse implements Parcelable {
    public static final Parcelable.Creator<JobCompensationResponse> CREATOR = new Parcelable.Creator<JobCompensationResponse>() {
        @Override
        public JobCompensationResponse createFromParcel(Parcel source) {
            return new JobCompensationResponse(source);
        }

        @Override
        public JobCompensationResponse[] newArray(int size) {
            return new JobCompensationResponse[size];
        }
    };
    /**
     * Carried as-is from "salary_format"; nothing here checks or interprets it.
     */
    @Expose
    @SerializedName("salary_format")
    private String salaryFormat;


    @Expose
    @SerializedName("min_offered_salary")
    private Integer minSalaryOffered;

    @Expose
    @SerializedName("max_offered_salary")
    private Integer maxSalaryOffered;

    /**
     * readValue restores both Integers, so after unparcelling they may be null. The order matches
     * writeToParcel.
     */
    protected JobCompensationResponse(Parcel in) {
        this.salaryFormat = in.readString();
        this.minSalaryOffered = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxSalaryOffered = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Adds MIN_SALARY and MAX_SALARY together, and only when maxSalaryOffered is positive. With
     * max 30000 and min 20000 the map is {MIN_SALARY=20000, MAX_SALARY=30000}, while a max of null
     * or 0 gives an empty map. The minimum is not checked, so it may be put as null.
     */
    public HashMap<String, Object> getAnalyticsParams() {
        HashMap<String, Object> analyticsParams = new HashMap<>();

        if(maxSalaryOffered != null && maxSalaryOffered > 0) {
            analyticsParams.put("MIN_SALARY", getMinSalaryOffered());

            analyticsParams.put("MAX_SALARY", getMaxSalaryOffered());
        }

        return analyticsParams;
    }

    /**
     * writeValue keeps both Integers boxed, so either may be null when parcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.salaryFormat);
        dest.writeValue(this.minSalaryOffered);
        dest.writeValue(this.maxSalaryOffered);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the boxed value, which is null when the JSON omitted it.
     */
    public Integer getMaxSalaryOffered() {
        return maxSalaryOffered;
    }

    public Integer getMinSalaryOffered() {
        return minSalaryOffered;
    }

    public String getSalaryFormat() {
        return salaryFormat;
    }

    public void setMaxSalaryOffered(Integer maxSalaryOffered) {
        this.maxSalaryOffered = maxSalaryOffered;
    }

    public void setMinSalaryOffered(Integer minSalaryOffered) {
        this.minSalaryOffered = minSalaryOffered;
    }

    public void setSalaryFormat(String salaryFormat) {
        this.salaryFormat = salaryFormat;
    }
}
