/*
 * Groups the home-screen config sections parsed from JSON: search UI, feature cards, how-it-works
 * videos, employer and staff help-video carousels, and a popup interval. Two derived checks sit on
 * top of them. showPrineLin tests whether the current user's role appears in the visibility list,
 * and showCompanyTab delegates to the search config. Both return false when their source section
 * is missing.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.prefs.UserPreference;

import java.util.List;

public class HomeUiComponents {

    @SerializedName("search_ui")
    @Expose
    private SearchUiConfig searchUiConfig;
    @SerializedName("feature_cards")
    @Expose
    private FeatureCardUIConfig featureCardUIConfig;

    @SerializedName("how_it_works_videos")
    @Expose
    private HowAlnoTraWorksVideoConfig howAlnoTraWorksVideoConfig;
    /**
     * Role names compared with UserPreference.getUserRole() in showPrineLin.
     */
    @SerializedName("document_locker_visibility")
    @Expose
    private List<String> prineLinVisibility;

    @SerializedName("employer_help_videos")
    @Expose
    private List<CarouselData> mEmployerHelpVideos;

    @SerializedName("staff_help_videos")
    @Expose
    private List<CarouselData> mStaffHelpVideos;

    /**
     * This is a boxed Long, so getCovidPopupInterval returns null when the key is absent and
     * callers must supply a default.
     */
    @SerializedName("covid_popup_interval")
    @Expose
    private Long covidPopupInterval;


    /**
     * A missing list or a null role both mean hidden. List.contains uses exact String equality, so
     * the stored role must match the configured entry character for character, including case.
     */
    public boolean showPrineLin() {
        if (prineLinVisibility == null) return false;
        final String role = UserPreference.getUserRole();
        if (role == null) return false;
        return prineLinVisibility.contains(role);
    }

    public Long getCovidPopupInterval() {
        return covidPopupInterval;
    }

    public FeatureCardUIConfig getFeatureCardUIConfig() {
        return featureCardUIConfig;
    }

    public HowAlnoTraWorksVideoConfig getHowAlnoTraWorksVideoConfig() {
        return howAlnoTraWorksVideoConfig;
    }

    public SearchUiConfig getSearchUiConfig() {
        return searchUiConfig;
    }

    /**
     * Getter names keep the m prefix of the fields. The lists are returned as stored, so changes
     * made by a caller affect this config.
     */
    public List<CarouselData> getmEmployerHelpVideos() {
        return mEmployerHelpVideos;
    }

    public List<CarouselData> getmStaffHelpVideos() {
        return mStaffHelpVideos;
    }

    public void setFeatureCardUIConfig(FeatureCardUIConfig featureCardUIConfig) {
        this.featureCardUIConfig = featureCardUIConfig;
    }

    public void setHowAlnoTraWorksVideoConfig(HowAlnoTraWorksVideoConfig configData) {
        this.howAlnoTraWorksVideoConfig = configData;
    }

    public void setSearchUiConfig(SearchUiConfig searchUiConfig) {
        this.searchUiConfig = searchUiConfig;
    }

    public void setmEmployerHelpVideos(List<CarouselData> mEmployerHelpVideos) {
        this.mEmployerHelpVideos = mEmployerHelpVideos;
    }

    public void setmStaffHelpVideos(List<CarouselData> mStaffHelpVideos) {
        this.mStaffHelpVideos = mStaffHelpVideos;
    }


    public boolean showCompanyTab() {
        // Checks for null first, so a config without search_ui hides the tab instead of throwing.
        return getSearchUiConfig() != null && getSearchUiConfig().isShowCompanyTab();
    }
}
