/*
 * Holds a candidate's salary as Gson parses it from the "unit", "current" and "expected" JSON
 * keys, and passes it between Android components as a Parcelable. The Parcel constructor reads the
 * unit string, the current int and the nested GenericSalaryRequirement in exactly the order
 * writeToParcel writes them, so the two must always change together.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CandidateExpectedSalary implements Parcelable {

    @Expose
    @SerializedName("unit")
    private String salaryUnit;

    @Expose
    @SerializedName("current")
    private int currentSalary;

    @Expose
    @SerializedName("expected")
    private GenericSalaryRequirement expectedSalary;

    @Override
    public String toString() {
        return "CandidateExpectedSalary{" +
                "salaryUnit='" + salaryUnit + '\'' +
                ", currentSalary=" + currentSalary +
                ", expectedSalary=" + expectedSalary +
                '}';
    }

    //region generated

    public CandidateExpectedSalary() {
    }

    public String getSalaryUnit() {
        return salaryUnit;
    }

    public void setSalaryUnit(String salaryUnit) {
        this.salaryUnit = salaryUnit;
    }

    /**
     * Boxes the primitive field, so this never returns null. A JSON object without a "current" key
     * leaves it at 0.
     */
    public Integer getCurrentSalary() {
        return currentSalary;
    }

    /**
     * The argument is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setCurrentSalary(Integer currentSalary) {
        this.currentSalary = currentSalary;
    }

    public GenericSalaryRequirement getExpectedSalary() {
        return expectedSalary;
    }

    public void setExpectedSalary(GenericSalaryRequirement expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    protected CandidateExpectedSalary(Parcel in) {
        salaryUnit = in.readString();
        currentSalary = in.readInt();
        expectedSalary = in.readParcelable(GenericSalaryRequirement.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(salaryUnit);
        dest.writeInt(currentSalary);
        // A null expected salary is accepted here and comes back as null from readParcelable in
        // the Parcel constructor.
        dest.writeParcelable(expectedSalary, 123);
    }

    public static final Parcelable.Creator<CandidateExpectedSalary> CREATOR = new Parcelable.Creator<CandidateExpectedSalary>() {
        @Override
        public CandidateExpectedSalary createFromParcel(Parcel in) {
            return new CandidateExpectedSalary(in);
        }

        @Override
        public CandidateExpectedSalary[] newArray(int size) {
            return new CandidateExpectedSalary[size];
        }
    };
    //endregion
}
