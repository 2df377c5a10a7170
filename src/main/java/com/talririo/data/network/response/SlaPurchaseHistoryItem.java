/*
 * Represents one purchase history entry as Gson parses it: the user and package ids, package type,
 * keys purchased, payment reference, amount and creation time, plus the nested sla object kept as
 * raw JSON. Unlike SlaPackageItem, it implements neither Parcelable nor Serializable, so it can't
 * be passed through a Parcel or Java serialization as is. The three constants name slaType values
 * that callers can compare against.
 */
package com.talririo.data.network.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlaPurchaseHistoryItem  {
    /**
     * These constants are meant for comparison with slaType. The field itself is a free string, so
     * values outside this set are stored unchanged.
     */
    public static final String SLA_TYPE_REWARD = "REWARD";
    public static final String SLA_TYPE_REFERRAL = "REFERRAL";
    public static final String SLA_TYPE_FREEMIUM = "FREEMIUM";

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("sla_id")
    private String slaId;

    @Expose
    @SerializedName("sla_type")
    private String slaType;

    @Expose
    @SerializedName("keys_purchased")
    private Integer keysPurchased;

    @Expose
    @SerializedName("payment_id")
    private String paymentId;

    /**
     * Held as a Gson JsonObject, so no shape is enforced when parsing and readers must look fields
     * up by key and handle their absence.
     */
    @Expose
    @SerializedName("sla")
    private JsonObject mSlaMeta;

    /**
     * Double, so fractional amounts survive parsing; it stays null when the key is missing.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public Double getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getKeysPurchased() {
        return keysPurchased;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSlaId() {
        return slaId;
    }

    public String getSlaType() {
        return slaType;
    }

    public String getUserId() {
        return userId;
    }

    public JsonObject getmSlaMeta() {
        return mSlaMeta;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setKeysPurchased(Integer keysPurchased) {
        this.keysPurchased = keysPurchased;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setSlaId(String slaId) {
        this.slaId = slaId;
    }

    public void setSlaType(String slaType) {
        this.slaType = slaType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setmSlaMeta(JsonObject mSlaMeta) {
        this.mSlaMeta = mSlaMeta;
    }

    /**
     * Leaves out the raw sla object and prints the remaining fields as stored, nulls included.
     */
    @Override
    public String toString() {
        return "SlaPurchaseHistoryItem{" +
                "userId='" + userId + '\'' +
                ", slaId='" + slaId + '\'' +
                ", slaType='" + slaType + '\'' +
                ", keysPurchased=" + keysPurchased +
                ", paymentId='" + paymentId + '\'' +
                ", amount=" + amount +
                ", createdAt=" + createdAt +
                '}';
    }
}
