/*
 * Represents one stage of a referral transaction that Gson parses, and turns its fields into
 * display text and an icon. It builds localized amount and type labels through VernacularStrings,
 * a formatted date, and a green or orange check drawable. isReferredBy and
 * isShowRemindRecruiterButton have no JSON key and are set by callers.
 */
package com.talririo.data.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talririo.R;
import com.talririo.enums.ReferralTransactionAmountTypeEnum;

import app.localization.DateUtils;
import app.localization.VernacularStrings;

public class ReferralTransactionStageModel {

    public static final String STAGE_NO_UPI = "No UPI Found";

    @SerializedName("stage_id")
    private String id;

    @SerializedName("is_completed")
    private boolean isCompleted;

    @SerializedName("stage")
    private String stage;

    @SerializedName("amount")
    private int amount;

    @SerializedName("type")
    private String type;

    @SerializedName("created_at")
    private String date;

    private boolean isReferredBy;

    private boolean isShowRemindRecruiterButton;

    public ReferralTransactionStageModel(String title) {
        this.stage = title;
    }

    /**
     * Uses the label_rs_amount string for a completed stage and label_upto_rs_amount otherwise,
     * passing the amount as text. For example, an amount of 500 is passed as "500" to whichever
     * key applies.
     */
    public String getAmountLabel(VernacularStrings vernacularStrings) {
        return isCompleted() ? vernacularStrings.getString("label_rs_amount",
                String.valueOf(amount)) : vernacularStrings.getString("label_upto_rs_amount",
                String.valueOf(amount));
    }


    /**
     * Parses the stored date as UTC and formats it like getCreatedAtDate in
     * ReferralTransactionModel; a null or empty date gives an empty string.
     */
    public String getFormattedDate() {
        return TextUtils.isEmpty(getDate()) ? "" : DateUtils.formatDate(DateUtils.parseUtcDate(getDate()),
                "dd MMM, yyyy hh:mm a");
    }

    public int getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    /**
     * A null or empty stage falls back to the literal NA.
     */
    public String getStage() {
        return TextUtils.isEmpty(stage) ? "NA" : stage;
    }

    public int getStatusDrawable() {
        return isCompleted() ?  R.drawable.ic_check_green_10dp : R.drawable.ic_check_orange_10dp;
    }

    public String getType() {
        return type;
    }

    /**
     * A null type gives an empty string. The SLA and CASHBACK enum values map to the localized
     * credit and cashback labels, and any other type is shown as its raw string.
     */
    public String getTypeLabel(VernacularStrings vernacularStrings) {
        if (getType() == null) return "";
        if (getType().equals(ReferralTransactionAmountTypeEnum.SLA.getValue())) {
            return vernacularStrings.getString("label_credit");
        } else if (getType().equals(ReferralTransactionAmountTypeEnum.CASHBACK.getValue())) {
            return vernacularStrings.getString("label_cashback");
        } else {
            return getType();
        }
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isReferredBy() {
        return isReferredBy;
    }

    public boolean isShowRemindRecruiterButton() {
        return isShowRemindRecruiterButton;
    }

    public void setReferredBy(boolean referredBy) {
        isReferredBy = referredBy;
    }

    public void setShowRemindRecruiterButton(boolean showRemindRecruiterButton) {
        isShowRemindRecruiterButton = showRemindRecruiterButton;
    }
}
