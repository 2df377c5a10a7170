/*
 * Holds how-it-works video links for three audiences, EMPLOYEE, EMPLOYER and STAFF, each a list of
 * language-keyed entries, plus show and visible_to values from JSON. getVideoLink picks the list
 * for the requested audience. It returns the URL of the first entry whose key equals the user's
 * language, and otherwise the URL of the first entry keyed en.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.prefs.UserPreference;

import java.util.List;

public class HowAlnoTraWorksVideoConfig {
    /**
     * The JSON keys are upper case and match the case labels in getVideoLink. Each list stays null
     * when its key is absent.
     */
    @SerializedName("EMPLOYEE")
    @Expose
    private List<GenericKeyValueListResponse> employeeVideos = null;
    @SerializedName("EMPLOYER")
    @Expose
    private List<GenericKeyValueListResponse> employerVideos = null;
    @SerializedName("STAFF")
    @Expose
    private List<GenericKeyValueListResponse> staffVideos = null;

    /**
     * This is a primitive boolean, so a missing show key reads as false.
     */
    @SerializedName("show")
    @Expose
    private boolean show;
    @SerializedName("visible_to")
    @Expose
    private String visibleTo;

    /**
     * With entries keyed [en, hi], language hi returns the hi URL and language ta falls back to
     * the en URL. With no en entry either, the result is null. An unknown videoType returns null
     * at once, while a null videoType, or a null list for a known type, throws
     * NullPointerException.
     */
    public String getVideoLink(String videoType) {
        String link = null;
        switch (videoType) {
            case "EMPLOYEE":
                for (GenericKeyValueListResponse config : employeeVideos) {
                    // The entry's key is the receiver of equals, so a null entry key throws. A
                    // null user language just fails to match.
                    if (config.getKey().equals(UserPreference.getLanguage())) {
                        link = config.getUrl();
                        break;
                    }
                }
                // fall back to the English video
                if (link == null) {
                    for (GenericKeyValueListResponse config : employeeVideos) {
                        if (config.getKey().equals("en")) {
                            link = config.getUrl();
                            break;
                        }
                    }
                }
                break;
            case "EMPLOYER":
                // Same two-pass lookup as EMPLOYEE, first the user's language and then en, run
                // over the employer list.
                for (GenericKeyValueListResponse config : employerVideos) {
                    if (config.getKey().equals(UserPreference.getLanguage())) {
                        link = config.getUrl();
                        break;
                    }
                }
                if (link == null) {
                    for (GenericKeyValueListResponse config : employerVideos) {
                        if (config.getKey().equals("en")) {
                            link = config.getUrl();
                            break;
                        }
                    }
                }
                break;
            case "STAFF":
                // Same two-pass lookup over the staff list.
                for (GenericKeyValueListResponse config : staffVideos) {
                    if (config.getKey().equals(UserPreference.getLanguage())) {
                        link = config.getUrl();
                        break;
                    }
                }
                if (link == null) {
                    for (GenericKeyValueListResponse config : staffVideos) {
                        if (config.getKey().equals("en")) {
                            link = config.getUrl();
                            break;
                        }
                    }
                }
                break;
            // Matching is case-sensitive, so a type such as "employee" lands here and returns null
            // without any lookup.
            default:
                return null;
        }
        return link;
    }

    public String getVisibleTo() {
        return visibleTo;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setVisibleTo(String visibleTo) {
        this.visibleTo = visibleTo;
    }
}
