/*
 * Carries four values about an item in a list (a type, a name, an operation string and the item's
 * position) between Android components through Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: type, name, position, operation. The
 * getters and setters only read and replace the fields.
 */
package com.talririo.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.AchievementParcelSource;

public class AdapterModel implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when it rebuilds the object from a Parcel, and
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Creator<AdapterModel> CREATOR = new Creator<AdapterModel>() {
        @Override
        public AdapterModel createFromParcel(Parcel source) {
            return new AdapterModel(source);
        }

        @Override
        public AdapterModel[] newArray(int size) {
            return new AdapterModel[size];
        }
    };
    private AchievementParcelSource mAdapterType;
    private String mAdapterName;
    private String mAdapterOperation;
    private int mItemPosition;

    public AdapterModel() {

    }

    protected AdapterModel(Parcel in) {
        // readValue is given the class loader so it can load the type that writeValue recorded
        // along with the value.
        this.mAdapterType = (AchievementParcelSource) in.readValue(AchievementParcelSource.class.getClassLoader());
        this.mAdapterName = in.readString();
        // The position is read before the operation string because writeToParcel writes them in
        // that order. Changing the order on one side only would misread both values.
        this.mItemPosition = in.readInt();
        this.mAdapterOperation = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mAdapterType);
        dest.writeString(this.mAdapterName);
        dest.writeInt(this.mItemPosition);
        dest.writeString(this.mAdapterOperation);
    }

    public String getAdapterName() {
        return mAdapterName;
    }

    public String getAdapterOperation() {
        return mAdapterOperation;
    }

    public AchievementParcelSource getAdapterType() {
        return mAdapterType;
    }

    public int getItemPosition() {
        return mItemPosition;
    }

    public void setAdapterName(String adapterName) {
        mAdapterName = adapterName;
    }

    public void setAdapterOperation(String adapterOperation) {
        mAdapterOperation = adapterOperation;
    }

    public void setAdapterType(AchievementParcelSource adapterType) {
        mAdapterType = adapterType;
    }

    public void setItemPosition(int itemPosition) {
        mItemPosition = itemPosition;
    }
}
