/*
 * Gson-mapped configuration for one staff review form: ID, rating, description, tag options,
 * display name, and whether tags or rating are mandatory. It also holds fields the JSON does not
 * map: the employer's rating, the tags picked, and an error indicator. The constants name the
 * review kinds as server string values.
 */
package com.talririo.data.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.List;

public class StaffReviewConfigModel {
    @SerializedName("id")
    private String id;

    @SerializedName("rating")
    private double rating;

    @SerializedName("description")
    private String description;

    @SerializedName("tags_list")
    private List<String> tagList;

    @SerializedName("review_name")
    private String reviewName;

    /**
     * Boxed Booleans that are null when the JSON omits the key, so callers that unbox
     * getTagMandatory or getRatingMandatory must check first.
     */
    @SerializedName("is_tag_mandatory")
    private Boolean isTagMandatory;

    @SerializedName("is_rating_mandatory")
    private Boolean isRatingMandatory;

    /**
     * Not mapped from JSON; holds the rating the employer enters, and is 0.0 until set.
     */
    private double employerRating;

    /**
     * Starts as an empty list rather than null. setSelectedTagList stores whatever list it is
     * given, including null.
     */
    private List<String> selectedTagList = new ArrayList<>();

    public static final String  STAFF_REVIEW_TYPE_DEDUCTION = "DEDUCTION_REVIEW";
    public static final String STAFF_REVIEW_TYPE_BONUS = "BONUS_REVIEW";
    public static final String STAFF_REVIEW_TYPE_STAFF_EXIT = "OFF_BOARD_STAFFPE_REVIEW";
    public static final String STAFF_REVIEW_TYPE_MANAGER = "MANAGER_REVIEW";

    /**
     * An int rather than a boolean. This class gives no meaning to its values, and it is 0 until
     * set.
     */
    private int isShowError;

    public String getDescription() {
        // Never returns null: both a null and an empty description become an empty string.
        return description != null && !TextUtils.isEmpty(description) ? description : "";
    }

    /**
     * The cast truncates toward zero, so 4.7 becomes 4 and -0.5 becomes 0. NaN becomes 0, and
     * values outside the int range clamp to Integer.MIN_VALUE or MAX_VALUE.
     */
    public int getRatingInt() {
        try {
            return (int) rating;
        } catch (NumberFormatException exception) {
            CrashLogger.logInfo(exception.getMessage());
        }
        return 0;
    }

    public String getReviewDisplayName() {
        // Like getDescription, this maps a null or empty review name to an empty string.
        return reviewName != null && !TextUtils.isEmpty(reviewName) ? reviewName : "";
    }

    public double getEmployerRating() {
        return employerRating;
    }

    public String getId() {
        return id;
    }

    public int getIsShowError() {
        return isShowError;
    }

    public Boolean getRatingMandatory() {
        return isRatingMandatory;
    }

    public List<String> getSelectedTagList() {
        return selectedTagList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public Boolean getTagMandatory() {
        return isTagMandatory;
    }

    public void setEmployerRating(double employerRating) {
        this.employerRating = employerRating;
    }

    public void setIsShowError(int isShowError) {
        this.isShowError = isShowError;
    }

    public void setSelectedTagList(List<String> selectedTagList) {
        this.selectedTagList = selectedTagList;
    }
}
