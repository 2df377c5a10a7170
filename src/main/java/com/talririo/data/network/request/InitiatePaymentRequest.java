/*
 * Builds the body that starts a payment for a credit package, with the amount held as an Integer
 * in paise. Two constructors fill it from different package types. Both set the currency to INR,
 * set the receipt and notes text, copy the package id into slaId and attach acquisition data.
 * slaPricingId and paymentCapture are left to their setters. The Double setAmount overload
 * converts rupees to paise, and getAnalyticsProperties reads the stored amount back for analytics.
 */
package com.talririo.data.network.request;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.models.SlaPackageItemModel;
import com.talririo.data.network.response.SlaPackageItem;

import app.localization.VernacularStrings;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class InitiatePaymentRequest implements Serializable {

  @Expose
  @SerializedName(value = "currency")
  private String currency;
  @Expose
  @SerializedName(value = "receipt")
  private String receipt;
  @Expose
  @SerializedName(value = "payment_capture")
  private String paymentCapture;

  /**
   * Defaults to the upper-cased merchant name; toUpperCase on a constant already in capitals
   * leaves it unchanged.
   */
  @Expose
  @SerializedName(value = "payment_merchant")
  private String paymentMerchant = "RAZORPAY".toUpperCase();

  @Expose
  @SerializedName(value = "notes")
  private String notes;

  @Expose
  @SerializedName(value = "amount")
  private Integer amount; // amount (in paise) to be paid  eg. Rs. 500 will be 50000

  @Expose
  @SerializedName(value = "sla_id")
  private String slaId;

  @Expose
  @SerializedName(value = "sla_pricing_id")
  private String slaPricingId;

  @Expose
  @SerializedName(value = "user_acquisition")
  AcquisitionRequest userAcquisition;

  public InitiatePaymentRequest() {
  }

  /**
   * Requires amount to be set first: putInt unboxes it, so a null amount throws
   * NullPointerException.
   */
  public Bundle getAnalyticsProperties() {
    final Bundle params = new Bundle();
    params.putInt("ORDER_AMOUNT", amount);
    return params;
  }


  /**
   * The first line reassigns the parameter, which shadows the field, and the field is written only
   * on the last line. The method scales rupees to paise, rounds to two decimals with HALF_UP, then
   * casts to int, which drops any remaining fraction. Example: 500.0 becomes 50000.0 and then
   * 50000; 12.345 becomes about 1234.5, stays 1234.5 after rounding, and is cast to 1234. A null
   * argument throws NullPointerException on unboxing.
   */
  public void setAmount(Double amount) {
    amount = amount * 100;
    int p = 2; // number of decimal places
    double temp = new BigDecimal(amount).setScale(p, RoundingMode.HALF_UP).doubleValue();
    this.amount = (int) temp;
  }

  public InitiatePaymentRequest(SlaPackageItem slaPackageItem, AcquisitionRequest acquisitionRequest) {
    // The ternary promotes its int branch to double, so both branches reach the Double overload
    // and are scaled by 100. Without an order amount, the selling price is first cut to its
    // integer part: a selling price of 99.5 gives 99, then 9900.
    setAmount(slaPackageItem.getOrderAmount() != null ? slaPackageItem.getOrderAmount().doubleValue() : slaPackageItem.getSellingPrice().intValue());
    setCurrency("INR");
    setReceipt("Purchasing " + slaPackageItem.getCredits() + " Credits");
    setNotes("Credit Order");
    setSlaId(slaPackageItem.getPackageId());
    setUserAcquisition(acquisitionRequest);
  }

  /**
   * Stores the value as given with no scaling, unlike the Double overload: setAmount(500) stores
   * 500, while setAmount(500.0) stores 50000.
   */
  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public InitiatePaymentRequest(SlaPackageItemModel slaPackageItem, VernacularStrings mVernacularStrings, Intent intent) {
    // Double.valueOf selects the Double setAmount overload, so the payable amount is scaled by 100
    // like the other constructor's.
    setAmount(Double.valueOf(slaPackageItem.getAmountPayable()));
    setCurrency("INR");
    // Receipt and notes come from localized strings, with the credit count passed as the receipt's
    // argument; a new AcquisitionRequest is built from the Intent.
    setReceipt(mVernacularStrings.getString("text_payment_receipt",  slaPackageItem.getCredits()));
    setNotes(mVernacularStrings.getString("text_payment_notes"));
    setSlaId(slaPackageItem.getId());
    setUserAcquisition(new AcquisitionRequest(intent));
  }

  public Integer getAmount() {
    return amount;
  }

  public String getCurrency() {
    return currency;
  }

  public String getNotes() {
    return notes;
  }

  public String getPaymentCapture() {
    return paymentCapture;
  }

  public String getPaymentMerchant() {
    return paymentMerchant;
  }

  public String getReceipt() {
    return receipt;
  }

  public String getSlaId() {
    return slaId;
  }

  public String getSlaPricingId() {
    return slaPricingId;
  }

  public AcquisitionRequest getUserAcquisition() {
    return userAcquisition;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public void setPaymentCapture(String paymentCapture) {
    this.paymentCapture = paymentCapture;
  }

  public void setPaymentMerchant(String paymentMerchant) {
    this.paymentMerchant = paymentMerchant;
  }

  public void setReceipt(String receipt) {
    this.receipt = receipt;
  }

  public void setSlaId(String slaId) {
    this.slaId = slaId;
  }

  public void setSlaPricingId(String slaPricingId) {
    this.slaPricingId = slaPricingId;
  }

  public void setUserAcquisition(AcquisitionRequest userAcquisition) {
    this.userAcquisition = userAcquisition;
  }

  @Override
  public String toString() {
    return "InitiatePaymentRequest{" +
            "amount=" + amount +
            ", currency='" + currency + '\'' +
            ", receipt='" + receipt + '\'' +
            ", paymentCapture='" + paymentCapture + '\'' +
            ", paymentMerchant='" + paymentMerchant + '\'' +
            ", notes='" + notes + '\'' +
            '}';
  }
}
