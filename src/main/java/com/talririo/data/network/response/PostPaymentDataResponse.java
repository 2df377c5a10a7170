/*
 * Payment result read from JSON through Gson and passed between Android components as a
 * Parcelable. Gson fills all seven fields by their JSON names. The parcel path writes and reads
 * only the four numeric ones, each as a presence byte followed by the value when present. The
 * constructor that reads a Parcel must consume the fields in exactly the order writeToParcel
 * produced them.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostPaymentDataResponse implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates the array,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<PostPaymentDataResponse> CREATOR = new Parcelable.Creator<PostPaymentDataResponse>() {
        @Override
        public PostPaymentDataResponse createFromParcel(Parcel source) {
            return new PostPaymentDataResponse(source);
        }

        @Override
        public PostPaymentDataResponse[] newArray(int size) {
            return new PostPaymentDataResponse[size];
        }
    };
    @Expose
    @SerializedName("wx_status")
    private String wxStatus;
    @Expose
    @SerializedName("is_captured")
    private Boolean isCaptured;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Like the other numeric fields, this is a boxed Integer, so a missing key stays null instead
     * of 0. It is still parcelled even though it is marked deprecated.
     */
    @Expose
    @SerializedName("amount")
    @Deprecated
    private Integer amount;
    @Expose
    @SerializedName("available_credit")
    private Integer available_credit;

    @Expose
    @SerializedName("order_amount")
    private Double orderAmount;

    @Expose
    @SerializedName("credits_purchased")
    private Integer creditsPurchased;

    /**
     * Reads available_credit, amount, orderAmount and creditsPurchased in that order. A 0 byte
     * means null with no value following; any other byte means an int or double follows. For
     * example, the sequence byte 1, int 250, byte 0, byte 0, byte 1, int 5 yields available_credit
     * 250, amount null, orderAmount null and creditsPurchased 5.
     */
    protected PostPaymentDataResponse(Parcel in) {
        if (in.readByte() == 0) {
            available_credit = null;
        } else {
            available_credit = in.readInt();
        }
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readInt();
        }
        if (in.readByte() == 0) {
            orderAmount = null;
        } else {
            orderAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            creditsPurchased = null;
        } else {
            creditsPurchased = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the flag byte before each value lets null survive the round trip, since passing
        // a null Integer straight to writeInt would throw on unboxing.
        if (available_credit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(available_credit);
        }
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(amount);
        }
        if (orderAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderAmount);
        }
        if (creditsPurchased == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(creditsPurchased);
        }
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getAvailable_credit() {
        return available_credit;
    }

    public Boolean getCaptured() {
        return isCaptured;
    }

    public Integer getCreditsPurchased() {
        return creditsPurchased;
    }

    public String getId() {
        return id;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getWxStatus() {
        return wxStatus;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAvailable_credit(Integer available_credit) {
        this.available_credit = available_credit;
    }

    public void setCaptured(Boolean captured) {
        isCaptured = captured;
    }

    public void setCreditsPurchased(Integer creditsPurchased) {
        this.creditsPurchased = creditsPurchased;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setWxStatus(String wxStatus) {
        this.wxStatus = wxStatus;
    }
}
