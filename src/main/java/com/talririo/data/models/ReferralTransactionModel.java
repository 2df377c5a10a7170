/*
 * Represents one referral transaction that Gson parses, together with its list of stages, and
 * supplies display values for a list row. These are a formatted creation date, the name, whether
 * the referred-by marker shows, and a status icon taken from the last stage. isExpanded is local
 * UI state that setExpanded toggles. DIFF_CALLBACK matches rows by id and compares contents
 * through equals, which falls back to Object identity.
 */
package com.talririo.data.models;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;
import com.talririo.R;

import app.localization.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ReferralTransactionModel {

    /**
     * Compared against referral_direction as an exact, case-sensitive string.
     */
    private static final String REFERRED_TO_CURRENT_USER = "REFFERED_TO_CURRENT_USER";
    public static DiffUtil.ItemCallback<ReferralTransactionModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<ReferralTransactionModel>() {
        @Override
        public boolean areContentsTheSame(@NonNull ReferralTransactionModel oldItem, @NonNull ReferralTransactionModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull ReferralTransactionModel oldItem, @NonNull ReferralTransactionModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    @SerializedName("id")
    private String id;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("name")
    private String name;

    @SerializedName("referral_direction")
    private String referralDirection;

    @SerializedName("step_list")
    private List<ReferralTransactionStageModel> stageList;

    boolean isExpanded = false;

    /**
     * Parses created_at as a UTC timestamp through DateUtils, then formats it as day, abbreviated
     * month and year, followed by 12-hour time with an AM/PM marker. A null or empty created_at
     * gives an empty string.
     */
    public String getCreatedAtDate() {
        return TextUtils.isEmpty(created_at) ? "" : DateUtils.formatDate(DateUtils.parseUtcDate(created_at),
                "dd MMM, yyyy hh:mm a");
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getReferralDirection() {
        return TextUtils.isEmpty(referralDirection) ? "" : referralDirection;
    }

    /**
     * With no stages the orange icon is shown. Otherwise the last stage decides: green if it is
     * completed, orange if not.
     */
    public int getStatusDrawable() {
        return getStageList() == null || getStageList().isEmpty() ? R.drawable.ic_check_orange_10dp : getStageList().get(getStageList().size() - 1).getStatusDrawable();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public String getId() {
        return id;
    }

    /**
     * getReferralDirection never returns null, so this equals call cannot throw.
     */
    public int getReferredByVisibility() {
        return getReferralDirection().equals(REFERRED_TO_CURRENT_USER) ? View.VISIBLE : View.GONE;
    }

    /**
     * When the list is null, each call returns a fresh empty list, so items added to that list are
     * not kept; use setStageList instead.
     */
    public List<ReferralTransactionStageModel> getStageList() {
        return stageList == null ? new ArrayList<>() : stageList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isReferredByVisibility() {
        return getReferralDirection().equals(REFERRED_TO_CURRENT_USER);
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setStageList(List<ReferralTransactionStageModel> stageList) {
        this.stageList = stageList;
    }
}
