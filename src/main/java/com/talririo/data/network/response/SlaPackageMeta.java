/*
 * Carries the display details of a package as Gson reads them from JSON: titles, icon address,
 * feature list, link, action and tag texts, a nested stats object and refund text. It travels
 * nested inside SlaPackageItem's parcel and can also go through Java serialization. writeToParcel
 * and the Parcel constructor process the ten fields in one fixed order and must stay aligned.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SlaPackageMeta implements Parcelable, Serializable {
    @Expose
    @SerializedName("title")
    private String planTitle;

    @Expose
    @SerializedName("subtitle")
    private String planSubTitle;

    @Expose
    @SerializedName("icon_url")
    private String planIconUrl;

    /**
     * Feature strings in JSON order. A null list stays null across a parcel round trip, because
     * createStringArrayList returns null for a list that was written as null.
     */
    @Expose
    @SerializedName("feature")
    private List<String> planFeatures;

    @Expose
    @SerializedName("deep_link")
    private String deepLink;

    @Expose
    @SerializedName("action_text")
    private String actionText;

    @Expose
    @SerializedName("price_tag_line")
    private String priceTagLine;

    @Expose
    @SerializedName("tag_line_text")
    private String tagLineText;

    @Expose
    @SerializedName("stats")
    private SubscriptionStats stats;

    @Expose
    @SerializedName("refund_policy_text")
    private String refundPolicyText;

    /**
     * Used by the parcel framework, including by SlaPackageItem's readParcelable, to rebuild the
     * meta and allocate arrays of it.
     */
    public static final Creator<SlaPackageMeta> CREATOR = new Creator<SlaPackageMeta>() {
        @Override
        public SlaPackageMeta createFromParcel(Parcel in) {
            return new SlaPackageMeta(in);
        }

        @Override
        public SlaPackageMeta[] newArray(int size) {
            return new SlaPackageMeta[size];
        }
    };

    public SlaPackageMeta() {
    }

    /**
     * Prints the feature count rather than the features themselves, so three features show as
     * planFeatures=3 and a missing list shows as planFeatures=null.
     */
    @Override
    public String toString() {
        return "SlaPackageMeta{" +
                "planTitle='" + planTitle + '\'' +
                ", planIconUrl='" + planIconUrl + '\'' +
                ", planFeatures=" + (planFeatures == null ? "null" : String.valueOf(planFeatures.size())) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel format; the Parcel constructor reads the same ten fields in
     * this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planTitle);
        dest.writeString(this.planSubTitle);
        dest.writeString(this.planIconUrl);
        // writeStringList writes a length prefix followed by each string, which is what
        // createStringArrayList expects on the read side.
        dest.writeStringList(this.planFeatures);
        dest.writeString(this.deepLink);
        dest.writeString(this.actionText);
        dest.writeString(this.priceTagLine);
        dest.writeString(this.tagLineText);
        // The stats object is written with its class name so it can be resolved when read back;
        // null is allowed.
        dest.writeParcelable(this.stats, flags);
        dest.writeString(this.refundPolicyText);
    }

    /**
     * Mirrors writeToParcel; any change to the field order there must be repeated here.
     */
    protected SlaPackageMeta(Parcel in) {
        this.planTitle = in.readString();
        this.planSubTitle = in.readString();
        this.planIconUrl = in.readString();
        this.planFeatures = in.createStringArrayList();
        this.deepLink = in.readString();
        this.actionText = in.readString();
        this.priceTagLine = in.readString();
        this.tagLineText = in.readString();
        // Uses SubscriptionStats' class loader so the framework can locate its creator when
        // unparceling.
        this.stats = in.readParcelable(SubscriptionStats.class.getClassLoader());
        this.refundPolicyText = in.readString();
    }

    public String getActionText() {
        return actionText;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public List<String> getPlanFeatures() {
        return planFeatures;
    }

    public String getPlanIconUrl() {
        return planIconUrl;
    }

    public String getPlanSubTitle() {
        return planSubTitle;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPriceTagLine() {
        return priceTagLine;
    }

    public String getRefundPolicyText() {
        return refundPolicyText;
    }

    public SubscriptionStats getStats() {
        return stats;
    }

    public String getTagLineText() {
        return tagLineText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setPlanFeatures(List<String> planFeatures) {
        this.planFeatures = planFeatures;
    }

    public void setPlanIconUrl(String planIconUrl) {
        this.planIconUrl = planIconUrl;
    }

    public void setPlanSubTitle(String planSubTitle) {
        this.planSubTitle = planSubTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public void setPriceTagLine(String priceTagLine) {
        this.priceTagLine = priceTagLine;
    }

    public void setRefundPolicyText(String refundPolicyText) {
        this.refundPolicyText = refundPolicyText;
    }

    public void setStats(SubscriptionStats stats) {
        this.stats = stats;
    }

    public void setTagLineText(String tagLineText) {
        this.tagLineText = tagLineText;
    }
}
