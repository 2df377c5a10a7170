/*
 * Gson model for a package the user holds: its dates, credit, price and payment, plus nested
 * order, meta and package-item objects. Dates arrive as strings. Only getExpiryDateInDays derives
 * anything, passing the expiry string to DateUtils.daysUntil on each call rather than storing a
 * result.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.localization.DateUtils;

public class MyPackageResponse {
    @SerializedName("effective_from_date")
    @Expose
    private String effectiveFromDate;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * meta and order hold nested SlaPackageMeta and SlaOrderResponse objects that Gson builds with
     * their own mappings.
     */
    @SerializedName("meta")
    @Expose
    private SlaPackageMeta packageMeta;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("order")
    @Expose
    private SlaOrderResponse orderModel;
    @SerializedName("payment_id")
    @Expose
    private String paymentId;
    /**
     * The price key lands in payedAmount as an Integer. It is separate from amount_paid, which
     * lands in amountPaidForManageSla as a Double.
     */
    @SerializedName("price")
    @Expose
    private Integer payedAmount;
    /**
     * availableCredit is a boxed Integer and is null when the key is absent.
     */
    @SerializedName("available_credit")
    @Expose
    private Integer availableCredit;
    /**
     * Either sla_expiry_date or expiry_date fills this field, and getExpiryDateInDays reads
     * whichever one arrived.
     */
    @SerializedName(value = "sla_expiry_date", alternate = "expiry_date")
    @Expose
    private String slaExpiryDate;

    @SerializedName("sla_id")
    @Expose
    private String slaId;
    @SerializedName("sla_pricing_id")
    @Expose
    private String slaPricingId;
    @SerializedName("sla_type")
    @Expose
    private String slaType;
    @SerializedName("amount_paid")
    @Expose
    private Double amountPaidForManageSla;
    /**
     * This is a boxed Boolean, null when is_expired is absent; its getter and setter are named
     * getExpired and setExpired.
     */
    @SerializedName("is_expired")
    @Expose
    private Boolean isExpired;

    /**
     * The sla key holds a nested ManageStaffPackageItem, read through getManageStaffPackageItem.
     */
    @SerializedName("sla")
    @Expose
    private ManageStaffPackageItem manageStaffPackageItem;


    public Double getAmountPaidForManageSla() {
        return amountPaidForManageSla;
    }

    public Integer getAvailableCredit() {
        return availableCredit;
    }

    public String getEffectiveFromDate() {
        return effectiveFromDate;
    }

    public Boolean getExpired() {
        return isExpired;
    }

    /**
     * The value is computed afresh on every call from slaExpiryDate and never cached, so a
     * setSlaExpiryDate call changes the next result. How a null or unparsable date is handled
     * rests with DateUtils.daysUntil.
     */
    public Integer getExpiryDateInDays() {
        return DateUtils.daysUntil(slaExpiryDate);
    }

    public String getId() {
        return id;
    }

    public ManageStaffPackageItem getManageStaffPackageItem() {
        return manageStaffPackageItem;
    }

    public String getNotes() {
        return notes;
    }

    public SlaOrderResponse getOrderModel() {
        return orderModel;
    }

    public SlaPackageMeta getPackageMeta() {
        return packageMeta;
    }

    public Integer getPayedAmount() {
        return payedAmount;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSlaExpiryDate() {
        return slaExpiryDate;
    }

    public String getSlaId() {
        return slaId;
    }

    public String getSlaPricingId() {
        return slaPricingId;
    }

    public String getSlaType() {
        return slaType;
    }

    public void setAmountPaidForManageSla(Double amountPaidForManageSla) {
        this.amountPaidForManageSla = amountPaidForManageSla;
    }

    public void setAvailableCredit(Integer availableCredit) {
        this.availableCredit = availableCredit;
    }

    public void setEffectiveFromDate(String effectiveFromDate) {
        this.effectiveFromDate = effectiveFromDate;
    }

    public void setExpired(Boolean expired) {
        isExpired = expired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManageStaffPackageItem(ManageStaffPackageItem manageStaffPackageItem) {
        this.manageStaffPackageItem = manageStaffPackageItem;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderModel(SlaOrderResponse orderModel) {
        this.orderModel = orderModel;
    }

    public void setPackageMeta(SlaPackageMeta packageMeta) {
        this.packageMeta = packageMeta;
    }

    public void setPayedAmount(Integer payedAmount) {
        this.payedAmount = payedAmount;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setSlaExpiryDate(String slaExpiryDate) {
        this.slaExpiryDate = slaExpiryDate;
    }

    public void setSlaId(String slaId) {
        this.slaId = slaId;
    }

    public void setSlaPricingId(String slaPricingId) {
        this.slaPricingId = slaPricingId;
    }

    public void setSlaType(String slaType) {
        this.slaType = slaType;
    }
}
