/*
 * Holds app-sharing figures and a message from JSON and can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the four values in the same
 * order.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppShare implements Parcelable{

    /**
     * Starts at -1. Because the class has a no-argument constructor, Gson runs these initializers,
     * so a missing view_share_no or total_share key keeps -1 rather than 0. That tells a value the
     * server left out apart from a zero count.
     */
    @SerializedName("view_share_no")
    @Expose
    private int appShareViewCount = -1;

    @SerializedName("total_share")
    @Expose
    private int totalShare = -1;

    /**
     * Stays false when is_app_shared is absent from the payload.
     */
    @SerializedName("is_app_shared")
    @Expose
    private boolean isAppShared = false;

    @SerializedName("message")
    @Expose
    private String message;

    public AppShare() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appShareViewCount);
        dest.writeInt(this.totalShare);
        // The flag is stored as byte 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte(this.isAppShared ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    protected AppShare(Parcel in) {
        this.appShareViewCount = in.readInt();
        this.totalShare = in.readInt();
        this.isAppShared = in.readByte() != 0;
        this.message = in.readString();
    }

    public static final Parcelable.Creator<AppShare> CREATOR = new Parcelable.Creator<AppShare>() {
        @Override
        public AppShare createFromParcel(Parcel source) {
            return new AppShare(source);
        }

        @Override
        public AppShare[] newArray(int size) {
            return new AppShare[size];
        }
    };

    public int getAppShareViewCount() {
        return appShareViewCount;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalShare() {
        return totalShare;
    }

    public boolean isAppShared() {
        return isAppShared;
    }

    public void setAppShareViewCount(int appShareViewCount) {
        this.appShareViewCount = appShareViewCount;
    }

    public void setAppShared(boolean appShared) {
        isAppShared = appShared;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }
}
