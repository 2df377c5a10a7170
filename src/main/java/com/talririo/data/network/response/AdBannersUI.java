/*
 * Pairs a show flag with a list of banner ads, both filled by Gson from the keys show and ads.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdBannersUI {
    /**
     * Boxed Boolean, so a payload without show leaves it null rather than false.
     */
    @SerializedName("show")
    private Boolean show;
    @SerializedName("ads")
    private List<PackagesBannerAdResponse> adBannersUIS;

    public AdBannersUI() {
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public List<PackagesBannerAdResponse> getAdBannersUIS() {
        return adBannersUIS;
    }

    public void setAdBannersUIS(List<PackagesBannerAdResponse> adBannersUIS) {
        this.adBannersUIS = adBannersUIS;
    }
}
