/*
 * Gson-mapped flags that decide whether the search UI shows a free-text search button and a
 * company tab. Both are primitive booleans, so they are false when their JSON keys are absent.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchUiConfig {

    @SerializedName("show_free_text_search_button")
    @Expose
    private boolean showFreeTextSearchButton;

    @SerializedName("show_company_tab")
    @Expose
    private boolean showCompanyTab;

    /**
     * Exposes showFreeTextSearchButton under a shorter name and boxes it to Boolean. The setter
     * unboxes its argument, so passing null throws NullPointerException.
     */
    public Boolean getShowSearchButton() {
        return showFreeTextSearchButton;
    }

    public void setShowSearchButton(Boolean showFreeTextSearchButton) {
        this.showFreeTextSearchButton = showFreeTextSearchButton;
    }

    public boolean isShowCompanyTab() {
        return showCompanyTab;
    }

    public void setShowCompanyTab(boolean showCompanyTab) {
        this.showCompanyTab = showCompanyTab;
    }
}
