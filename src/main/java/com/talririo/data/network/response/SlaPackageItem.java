/*
 * Holds one purchasable package as Gson builds it from the JSON keys named in each
 * @SerializedName, and lets it be passed between Android components as a Parcelable or through
 * Java serialization. writeToParcel and the Parcel constructor handle the same fields in the same
 * fixed order. Each nullable number is preceded by a presence byte, and each Boolean is packed
 * into one three-valued byte. The analytics helpers flatten packages into maps, bundles and
 * strings, reading the nested SlaPackageMeta for the plan title. getClickEventName turns slaType
 * into an event name.
 */
package com.talririo.data.network.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SlaPackageItem implements Parcelable, Serializable {
    @Expose
    @SerializedName("id")
    private String packageId;

    @Expose
    @SerializedName("mrp")
    private Integer price;

    @Expose
    @SerializedName("selling_price")
    private Integer sellingPrice;

    @Expose
    @SerializedName("selling_price_exclusive_gst")
    private Integer sellingPriceExcGst;

    /**
     * GST and order amounts are Double while the price fields are Integer, so the parcel format
     * stores these two with writeDouble/readDouble rather than int calls.
     */
    @Expose
    @SerializedName("gst_amount")
    private Double gstAmount;

    @Expose
    @SerializedName("order_amount")
    private Double orderAmount;

    @Expose
    @SerializedName("credits")
    private Integer credits;

    @Expose
    @SerializedName("expiry")
    private Integer expiry;

    @Expose
    @SerializedName("meta")
    private SlaPackageMeta packageMeta;

    @Expose
    @SerializedName("discount")
    private Integer discount;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("is_offline_sale")
    private Boolean isOfflineSale;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("is_recommended_package")
    private Boolean isRecommendedPackage;

    @Expose
    @SerializedName("total_user_bought")
    private Integer totalUsersBought;

    @Expose
    @SerializedName("sla_type")
    private String slaType;

    @Expose
    @SerializedName("plan_name")
    private String planName;


    /**
     * The Android parcel framework uses this creator to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<SlaPackageItem> CREATOR = new Creator<SlaPackageItem>() {
        @Override
        public SlaPackageItem createFromParcel(Parcel source) {
            return new SlaPackageItem(source);
        }

        @Override
        public SlaPackageItem[] newArray(int size) {
            return new SlaPackageItem[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read onto the wrong bytes.
     */
    protected SlaPackageItem(Parcel in) {
        this.packageId = in.readString();
        // A leading byte of 0 means the wrapper was null and nothing follows; any other byte means
        // an int follows. For example, a null price is the single byte 0, while a price of 499 is
        // byte 1 followed by int 499.
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readInt();
        }

        if (in.readByte() == 0) {
            this.sellingPrice = null;
        } else {
            this.sellingPrice = in.readInt();
        }

        if (in.readByte() == 0) {
            this.sellingPriceExcGst = null;
        } else {
            this.sellingPriceExcGst = in.readInt();
        }

        if (in.readByte() == 0) {
            this.gstAmount = null;
        } else {
            this.gstAmount = in.readDouble();
        }

        if (in.readByte() == 0) {
            this.orderAmount = null;
        } else {
            this.orderAmount = in.readDouble();
        }

        if (in.readByte() == 0) {
            this.credits = null;
        } else {
            this.credits = in.readInt();
        }

        if (in.readByte() == 0) {
            this.expiry = null;
        } else {
            this.expiry = in.readInt();
        }

        // The nested meta is read with SlaPackageMeta's class loader so the framework can resolve
        // its CREATOR; a meta written as null comes back null.
        this.packageMeta = in.readParcelable(SlaPackageMeta.class.getClassLoader());
        if (in.readByte() == 0) {
            this.discount = null;
        } else {
            this.discount = in.readInt();
        }

        this.slaType = in.readString();
        this.createdAt = in.readString();
        this.description = in.readString();
        // Decodes the three-valued Boolean byte: 0 becomes null, 1 becomes true, and any other
        // byte (the writer uses 2) becomes false.
        byte tmpIsOfflineSale = in.readByte();
        this.isOfflineSale = tmpIsOfflineSale == 0 ? null : tmpIsOfflineSale == 1;

        byte tmpIsRecommendedPackage = in.readByte();
        this.isRecommendedPackage = tmpIsRecommendedPackage == 0 ? null : tmpIsRecommendedPackage == 1;

        if (in.readByte() == 0) {
            this.totalUsersBought = null;
        } else {
            this.totalUsersBought = in.readInt();
        }
    }

    /**
     * Builds an analytics map. ACTION is added only for a non-empty action. Each non-null package
     * is stored under PACKAGE_n, where n is its 1-based position in the list. Null entries are
     * skipped without renumbering, so [a, null, c] yields PACKAGE_1 and PACKAGE_3. A null or empty
     * list leaves the map holding at most ACTION.
     */
    public static HashMap<String, Object> getAnalyticsListMap(String action, List<SlaPackageItem> slaPackageItemList) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(action))
            hashMap.put("ACTION", action);

        if (slaPackageItemList != null && slaPackageItemList.size() != 0) {
            for (int i = 0; i < slaPackageItemList.size(); i++) {
                if (slaPackageItemList.get(i) != null) {
                    hashMap.put("PACKAGE_" + (i + 1), slaPackageItemList.get(i).getAnalyticsString());
                }
            }
        }

        return hashMap;
    }

    /**
     * Prints only a subset of the fields; the meta is printed through its own toString.
     */
    @NonNull
    @Override
    public String toString() {
        return "SlaPackageItem{" +
                "packageId='" + packageId + '\'' +
                ", price=" + price +
                ", credits=" + credits +
                ", expiry=" + expiry +
                ", packageMeta=" + packageMeta.toString() +
                ", discount=" + discount +
                ", slaType='" + slaType + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", description='" + description + '\'' +
                ", isOfflineSale='" + isOfflineSale + '\'' +
                '}';
    }

    /**
     * The bundle carries just the credit count, under the key CREDITS.
     */
    public Bundle getAnalyticsProperties() {
        Bundle bundle = new Bundle();
        bundle.putInt("CREDITS", this.credits);
        return bundle;
    }

    /**
     * Appends each available part followed by ", " and always ends with the fixed suffix. For
     * price 999, selling price 799 and plan title Pro the result is "ACTUAL_PRICE: 999,
     * DISCOUNTED_PRICE: 799, NAME: Pro, TYPE: CREDITS". With nothing set, it is just "TYPE:
     * CREDITS".
     */
    public String getAnalyticsString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.getPrice() != null) {
            stringBuilder.append("ACTUAL_PRICE: " + this.getPrice() + ", ");
        }
        if (this.getSellingPrice() != null) {
            stringBuilder.append("DISCOUNTED_PRICE: " + this.getSellingPrice() + ", ");
        }
        // The name is taken from the nested meta, and only when both the meta and its title are
        // present and non-empty.
        if (this.getPackageMeta() != null && !TextUtils.isEmpty(this.getPackageMeta().getPlanTitle())) {
            stringBuilder.append("NAME: " + this.getPackageMeta().getPlanTitle() + ", ");
        }

        stringBuilder.append("TYPE: CREDITS");
        return stringBuilder.toString();
    }

    /**
     * Four known slaType values map to fixed event names. Any other value falls through to slaType
     * plus "_click", so "FOO" gives "FOO_click".
     */
    public String getClickEventName(){
        switch (getSlaType()){
            case "WORKFORCE_MANAGEMENT":
                return "workforce_management_click";
            case "E_TO_E_MANAGEMENT":
                return "assisted_hiring_click";
            case "PAYROLL_OUT_SOURCING":
                return "assisted_payroll_click";
            case "MANAGE_STAFF":
                return "self_manage_add_staff_click";
        }
        return getSlaType() + "_click";
    }

    /**
     * No-arg constructor, which Gson can use to instantiate the object before filling fields from
     * JSON.
     */
    public SlaPackageItem() {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the parcel format and must mirror the Parcel constructor field
        // for field.
        dest.writeString(this.packageId);
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.price);
        }

        if (this.sellingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.sellingPrice);
        }

        if (this.sellingPriceExcGst == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.sellingPriceExcGst);
        }

        if (this.gstAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.gstAmount);
        }

        if (this.orderAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.orderAmount);
        }

        if (this.credits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.credits);
        }

        if (this.expiry == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.expiry);
        }

        // writeParcelable records the meta's class name along with its contents, and accepts null.
        dest.writeParcelable(this.packageMeta, flags);
        if (this.discount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.discount);
        }

        dest.writeString(this.slaType);
        dest.writeString(this.createdAt);
        dest.writeString(this.description);
        // Packs a nullable Boolean into one byte: null is written as 0, true as 1, false as 2.
        dest.writeByte((byte) (this.isOfflineSale == null ? 0 : this.isOfflineSale ? 1 : 2));
        dest.writeByte((byte) (this.isRecommendedPackage == null ? 0 : this.isRecommendedPackage ? 1 : 2));
        // The presence byte is written even when the field is null, so the reader always finds the
        // byte it expects at the end.
        if (this.totalUsersBought == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalUsersBought);
        }

    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public Integer getCredits() {
        return this.credits;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getDiscount() {
        return this.discount;
    }

    public Integer getExpiry() {
        return this.expiry;
    }

    public Double getGstAmount() {
        return this.gstAmount;
    }

    /**
     * Returns the wrapper, which may be null when the JSON lacked the key, so callers that unbox
     * it must check first.
     */
    public Boolean getOfflineSale() {
        return this.isOfflineSale;
    }

    public Double getOrderAmount() {
        return this.orderAmount;
    }

    public String getPackageId() {
        return this.packageId;
    }

    public SlaPackageMeta getPackageMeta() {
        return this.packageMeta;
    }

    public String getPlanName() {
        return this.planName;
    }

    public Integer getPrice() {
        return this.price;
    }

    public Boolean getRecommendedPackage() {
        return this.isRecommendedPackage;
    }

    public Integer getSellingPrice() {
        return this.sellingPrice;
    }

    public Integer getSellingPriceExcGst() {
        return this.sellingPriceExcGst;
    }

    public String getSlaType() {
        return this.slaType;
    }

    public Integer getTotalUsersBought() {
        return this.totalUsersBought;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setExpiry(Integer expiry) {
        this.expiry = expiry;
    }

    public void setGstAmount(Double gstAmount) {
        this.gstAmount = gstAmount;
    }

    public void setOfflineSale(Boolean offlineSale) {
        this.isOfflineSale = offlineSale;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPackageId(String id) {
        this.packageId = id;
    }

    public void setPackageMeta(SlaPackageMeta packageMeta) {
        this.packageMeta = packageMeta;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRecommendedPackage(Boolean recommendedPackage) {
        this.isRecommendedPackage = recommendedPackage;
    }

    public void setSellingPrice(Integer sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSellingPriceExcGst(Integer sellingPriceExcGst) {
        this.sellingPriceExcGst = sellingPriceExcGst;
    }

    public void setSlaType(String slaType) {
        this.slaType = slaType;
    }

    public void setTotalUsersBought(Integer totalUsersBought) {
        this.totalUsersBought = totalUsersBought;
    }
}
