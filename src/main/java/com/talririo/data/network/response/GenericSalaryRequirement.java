/*
 * Holds a minimum and maximum salary read from the "min" and "max" JSON keys, and writes them to
 * an Android Parcel as two ints, min first.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericSalaryRequirement implements Parcelable {
    public static final Parcelable.Creator<GenericSalaryRequirement> CREATOR = new Parcelable.Creator<GenericSalaryRequirement>() {
        @Override
        public GenericSalaryRequirement createFromParcel(Parcel source) {
            return new GenericSalaryRequirement(source);
        }

        @Override
        public GenericSalaryRequirement[] newArray(int size) {
            return new GenericSalaryRequirement[size];
        }
    };
    /**
     * These are primitive ints, so a missing JSON key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("min")
    private int minSalary;
    @Expose
    @SerializedName("max")
    private int maxSalary;

    public GenericSalaryRequirement() {
    }

    /**
     * Reads min then max, the order writeToParcel writes them.
     */
    protected GenericSalaryRequirement(Parcel in) {
        this.minSalary = in.readInt();
        this.maxSalary = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.minSalary);
        dest.writeInt(this.maxSalary);
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Integer getMaxSalary() {
        return maxSalary;
    }

    public Integer getMinSalary() {
        return minSalary;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setMaxSalary(Integer maxSalary) {
        this.maxSalary = maxSalary;
    }

    public void setMinSalary(Integer minSalary) {
        this.minSalary = minSalary;
    }

    /**
     * Prints both bounds; an empty instance gives GenericSalaryRequirement{minSalary=0,
     * maxSalary=0}.
     */
    @Override
    public String toString() {
        return "GenericSalaryRequirement{" +
                "minSalary=" + minSalary +
                ", maxSalary=" + maxSalary +
                '}';
    }
}
