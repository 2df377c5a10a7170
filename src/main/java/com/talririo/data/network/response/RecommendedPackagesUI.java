/*
 * Gson-mapped settings that say whether recommended packages appear, on which pages, above what
 * credit count and how many items to show.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendedPackagesUI {
    @SerializedName("pages")
    private List<String> pages;
    @SerializedName("show")
    private Boolean show;
    @SerializedName("min_credits_to_show")
    private int minCreditsToShow;
    @SerializedName("total_items_to_show")
    private int totalItemsToShow;

    public int getMinCreditsToShow() {
        return minCreditsToShow;
    }

    public List<String> getPages() {
        return pages;
    }

    /**
     * Boxed Boolean, so a missing "show" key gives null, and unboxing it straight into a boolean
     * condition throws a NullPointerException.
     */
    public Boolean getShow() {
        return show;
    }

    public int getTotalItemsToShow() {
        return totalItemsToShow;
    }

    public void setMinCreditsToShow(int minCreditsToShow) {
        this.minCreditsToShow = minCreditsToShow;
    }

    public void setPages(List<String> pages) {
        this.pages = pages;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setTotalItemsToShow(int totalItemsToShow) {
        this.totalItemsToShow = totalItemsToShow;
    }
}
