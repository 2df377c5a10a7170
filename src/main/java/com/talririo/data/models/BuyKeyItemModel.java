/*
 * Describes one purchasable option: a key count, prices, a discount, a plan name and features,
 * display texts and an itemTag that gives the item's kind. It does no arithmetic. amount,
 * pricePerKey and priceMultiplier are stored separately and never derived from each other. Every
 * number field is boxed, so any of them may be null.
 */
package com.talririo.data.models;

import java.util.List;

public class BuyKeyItemModel {
    private String id;
    /**
     * This is a boxed Integer, so reading it into an int while it is unset throws
     * NullPointerException. The same holds for the other boxed number fields.
     */
    private Integer keyCount;
    /**
     * amount is a Double while displayAmount is an Integer, and nothing here keeps them equal or
     * rounds one into the other.
     */
    private Double amount;
    private Integer displayAmount;
    private Double pricePerKey;
    /**
     * This is the only field with a starting value: it reads 1.0 until changed, while every other
     * field starts null. Calling setPriceMultiplier(null) can still clear it.
     */
    private Double priceMultiplier = 1.0;
    private Integer discount;
    private String slaType;
    private String validity;
    private String title;
    private String description;
    private String requestType;
    private String buttonText;
    /**
     * Stays null until setItemTag is called, because no default kind is chosen.
     */
    private BuyKeyItemModel.BuyKeyItemType itemTag;
    private String planName;
    private List<String> planFeatures;

    public Double getAmount() {
        return amount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getDisplayAmount() {
        return displayAmount;
    }

    public String getId() {
        return id;
    }

    public BuyKeyItemModel.BuyKeyItemType getItemTag() {
        return itemTag;
    }

    public Integer getKeyCount() {
        return keyCount;
    }

    public List<String> getPlanFeatures() {
        return planFeatures;
    }

    public String getPlanName() {
        return planName;
    }

    public Double getPriceMultiplier() {
        return priceMultiplier;
    }

    public Double getPricePerKey() {
        return pricePerKey;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSlaType() {
        return slaType;
    }

    public String getTitle() {
        return title;
    }

    public String getValidity() {
        return validity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setDisplayAmount(Integer displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemTag(BuyKeyItemModel.BuyKeyItemType itemTag) {
        this.itemTag = itemTag;
    }

    public void setKeyCount(Integer keyCount) {
        this.keyCount = keyCount;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPlanFeatures.
     */
    public void setPlanFeatures(List<String> planFeatures) {
        this.planFeatures = planFeatures;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPriceMultiplier(Double priceMultiplier) {
        this.priceMultiplier = priceMultiplier;
    }

    public void setPricePerKey(Double pricePerKey) {
        this.pricePerKey = pricePerKey;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSlaType(String slaType) {
        this.slaType = slaType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Lists every field except planFeatures, and prints planName without the quotes the other
     * strings get.
     */
    @Override
    public String toString() {
        return "BuyKeyItemModel{" +
                "id='" + id + '\'' +
                ", keyCount=" + keyCount +
                ", amount=" + amount +
                ", displayAmount=" + displayAmount +
                ", pricePerKey=" + pricePerKey +
                ", priceMultiplier=" + priceMultiplier +
                ", discount=" + discount +
                ", slaType='" + slaType + '\'' +
                ", validity='" + validity + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", requestType='" + requestType + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", itemTag=" + itemTag +
                ", planName=" + planName +
                '}';
    }

    /**
     * The three kinds an item can be tagged with. The model itself does nothing different
     * depending on which one is set.
     */
    public enum BuyKeyItemType {
        ITEM_BUY,
        ITEM_PROMOTIONAL,
        ITEM_REQUEST_CALL,
    }
}
