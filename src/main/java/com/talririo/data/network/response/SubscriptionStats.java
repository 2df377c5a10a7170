/*
 * Holds three optional plan limits parsed from JSON, moves them between Android components as a
 * Parcelable, and turns them into analytics payloads. Parceling writes, for each field in a fixed
 * order, a presence byte followed by the int only when the value is non-null, and the Parcel
 * constructor reads the same sequence back, so null survives the round trip. Both analytics
 * methods emit only the non-null values under upper-case keys.
 */
package com.talririo.data.network.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionStats implements Parcelable, Serializable {

    @Expose
    @SerializedName("max_unlocks")
    private Integer maxUnlocks;

    @Expose
    @SerializedName("live_jobs")
    private Integer liveJobs;

    @Expose
    @SerializedName("max_hire")
    private Integer maxHire;

    /**
     * Must read fields in the same order writeToParcel writes them; reordering either side shifts
     * every later read.
     */
    protected SubscriptionStats(Parcel in) {
        if (in.readByte() == 0) {
            maxUnlocks = null;
        } else {
            maxUnlocks = in.readInt();
        }
        if (in.readByte() == 0) {
            liveJobs = null;
        } else {
            liveJobs = in.readInt();
        }
        if (in.readByte() == 0) {
            maxHire = null;
        } else {
            maxHire = in.readInt();
        }
    }

    public static final Creator<SubscriptionStats> CREATOR = new Creator<SubscriptionStats>() {
        @Override
        public SubscriptionStats createFromParcel(Parcel in) {
            return new SubscriptionStats(in);
        }

        @Override
        public SubscriptionStats[] newArray(int size) {
            return new SubscriptionStats[size];
        }
    };

    /**
     * With maxUnlocks 5, liveJobs null and maxHire 2, the bundle holds MAX_UNLOCK 5 and MAX_HIRES
     * 2 and has no LIVE_JOBS key at all, so consumers must treat a missing key as unknown rather
     * than zero.
     */
    public Bundle getAnalyticsBundle() {
        Bundle bundle = new Bundle();
        if (maxUnlocks != null) {
            bundle.putInt("MAX_UNLOCK", maxUnlocks);
        }
        if (liveJobs != null) {
            bundle.putInt("LIVE_JOBS", liveJobs);
        }
        if (maxHire != null) {
            bundle.putInt("MAX_HIRES", maxHire);
        }
        return bundle;
    }

    /**
     * Same keys and null skipping as getAnalyticsBundle, returned as a map; both methods must be
     * edited together to keep their keys aligned.
     */
    public HashMap<String, Object> getAnalyticsMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (maxUnlocks != null) {
            hashMap.put("MAX_UNLOCK", maxUnlocks);
        }
        if (liveJobs != null) {
            hashMap.put("LIVE_JOBS", liveJobs);
        }
        if (maxHire != null) {
            hashMap.put("MAX_HIRES", maxHire);
        }
        return hashMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, maxUnlocks 5, liveJobs null and maxHire 2 write byte 1, int 5, byte 0, byte 1,
     * int 2.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (maxUnlocks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxUnlocks);
        }
        if (liveJobs == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(liveJobs);
        }
        if (maxHire == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxHire);
        }
    }

    public Integer getLiveJobs() {
        return liveJobs;
    }

    public Integer getMaxHire() {
        return maxHire;
    }

    public Integer getMaxUnlocks() {
        return maxUnlocks;
    }

    public void setLiveJobs(Integer liveJobs) {
        this.liveJobs = liveJobs;
    }

    public void setMaxHire(Integer maxHire) {
        this.maxHire = maxHire;
    }

    public void setMaxUnlocks(Integer maxUnlocks) {
        this.maxUnlocks = maxUnlocks;
    }
}
