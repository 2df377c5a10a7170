/*
 * Holds a profile's view counts (total, last 30 days and last 90 days) decoded from JSON, as boxed
 * Integers that stay null for missing keys.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileStats {
    @Expose
    @SerializedName("views")
    private Integer views;

    @Expose
    @SerializedName("last_30_days_views")
    private Integer view30Days;

    @Expose
    @SerializedName("last_90_days_views")
    private Integer view90Days;

    /**
     * Package-private, so code outside this package gets instances from deserialization rather
     * than from new.
     */
    ProfileStats() {
    }

    public Integer getView30Days() {
        return view30Days;
    }

    public Integer getView90Days() {
        return view90Days;
    }

    public Integer getViews() {
        return views;
    }

    public void setView30Days(Integer view30Days) {
        this.view30Days = view30Days;
    }

    public void setView90Days(Integer view90Days) {
        this.view90Days = view90Days;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    /**
     * For example views 12, 30-day 3 and a missing 90-day count give ProfileStats{views=12,
     * view30Days=3, view90Days=null}.
     */
    @Override
    public String toString() {
        return "ProfileStats{" +
                "views=" + views +
                ", view30Days=" + view30Days +
                ", view90Days=" + view90Days +
                '}';
    }
}
