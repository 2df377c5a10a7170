/*
 * Carries one static map image URL, taken from the landscape key, and can pass it between Android
 * components as a Parcelable.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapStaticImage implements Parcelable {
    @SerializedName("landscape")
    @Expose
    String mapStaticUrl;

    /**
     * Reads the one string that writeToParcel writes. Any field added later must be written and
     * read in the same order in both places.
     */
    protected MapStaticImage(Parcel in) {
        mapStaticUrl = in.readString();
    }

    public static final Creator<MapStaticImage> CREATOR = new Creator<MapStaticImage>() {
        @Override
        public MapStaticImage createFromParcel(Parcel in) {
            return new MapStaticImage(in);
        }

        @Override
        public MapStaticImage[] newArray(int size) {
            return new MapStaticImage[size];
        }
    };

    public String getMapStaticUrl() {
        return mapStaticUrl;
    }

    public void setMapStaticUrl(String mapStaticUrl) {
        this.mapStaticUrl = mapStaticUrl;
    }

    /**
     * No file descriptors are parceled, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mapStaticUrl);
    }
}
