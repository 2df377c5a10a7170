/*
 * Builds the body that reports a Razorpay checkout outcome. One constructor fills it from a
 * successful PaymentData and the stored payment item; the other turns an integer error code into
 * an error name and a status. Every field except errorCodeString carries a JSON key, and the
 * object is Serializable so it can be passed between Android components.
 */
package com.talririo.data.network.request;

import android.content.Intent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.razorpay.PaymentData;
import com.talririo.data.prefs.UserPreference;

import java.io.Serializable;

public class PostPaymentDataRequest implements Serializable {

    @SerializedName(value = "status")
    @Expose
    private String status;

    @SerializedName(value = "payment_merchant")
    @Expose
    private String payment_merchant;

    @SerializedName(value = "payment_id")
    @Expose
    private String payment_id;

    @SerializedName(value = "order_id")
    @Expose
    private String order_id;

    @SerializedName(value = "razorpay_signature")
    @Expose
    private String razorpay_signature;

    @SerializedName(value = "amount")
    @Expose
    private String amount;

    @SerializedName(value = "sla_id")
    @Expose
    private String slaId;

    @Expose(serialize = false)
    private String errorCodeString;

    @SerializedName("user_acquisition")
    @Expose
    AcquisitionRequest userAcquisition;

    public String getAmount() {
        return amount;
    }

    /**
     * Falls back to PAYMENT_FAILED when no error name was set, for example after the success
     * constructor or the no-argument constructor, so callers never get null here.
     */
    public String getErrorCodeString() {
        return errorCodeString != null ? errorCodeString : "PAYMENT_FAILED";
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getPayment_merchant() {
        return payment_merchant;
    }

    public String getRazorpay_signature() {
        return razorpay_signature;
    }

    public String getSlaId() {
        return slaId;
    }

    public String getStatus() {
        return status;
    }

    public AcquisitionRequest getUserAcquisition() {
        return userAcquisition;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setErrorCodeString(String errorCodeString) {
        this.errorCodeString = errorCodeString;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_merchant(String payment_merchant) {
        this.payment_merchant = payment_merchant;
    }

    public void setRazorpay_signature(String razorpay_signature) {
        this.razorpay_signature = razorpay_signature;
    }

    public void setSlaId(String slaId) {
        this.slaId = slaId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserAcquisition(AcquisitionRequest userAcquisition) {
        this.userAcquisition = userAcquisition;
    }

    /**
     * Leaves out errorCodeString and userAcquisition, so a logged instance shows only the payment
     * fields and the status.
     */
    @Override
    public String toString() {
        return "PostPaymentDataRequest{" +
                "status='" + status + '\'' +
                ", payment_merchant='" + payment_merchant + '\'' +
                ", payment_id='" + payment_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", razorpay_signature='" + razorpay_signature + '\'' +
                ", amount='" + amount + '\'' +
                ", slaId='" + slaId + '\'' +
                '}';
    }

    public PostPaymentDataRequest() {
    }

    /**
     * Precondition: UserPreference.getPaymentDataItem() must return an object, or the getId call
     * throws NullPointerException before status and acquisition are set.
     */
    public PostPaymentDataRequest(String payment_id, PaymentData paymentData, Intent referIntent) {
        this.setPayment_id(payment_id);
        this.setPayment_merchant("RAZORPAY");
        this.setOrder_id(paymentData.getOrderId());
        // This runs after the first setPayment_id, so the stored payment_id is the one taken from
        // paymentData, not the constructor argument.
        this.setPayment_id(paymentData.getPaymentId());
        this.setRazorpay_signature(paymentData.getSignature());
        this.setSlaId(UserPreference.getPaymentDataItem().getId());
        this.setStatus("SUCCESS");
        // Each success request builds a fresh AcquisitionRequest from the Intent that was passed
        // in.
        this.setUserAcquisition(new AcquisitionRequest(referIntent));
    }

    // Maps the checkout error code to an error name and a status
    public PostPaymentDataRequest(int errorCodeInt) {
        // Traced: 0 gives PAYMENT_CANCELED with status CANCELLED; 2, 3 and 6 give NETWORK_ERROR,
        // INVALID_OPTIONS and TLS_ERROR with FAILED.
        switch (errorCodeInt) {
            case 0:
                errorCodeString = "PAYMENT_CANCELED";
                this.setStatus("CANCELLED");
                break;

            case 6:
                errorCodeString = "TLS_ERROR";
                this.setStatus("FAILED");
                break;

            case 3:
                errorCodeString = "INVALID_OPTIONS";
                this.setStatus("FAILED");
                break;
            case 2:
                errorCodeString = "NETWORK_ERROR";
                this.setStatus("FAILED");
                break;

            // Any other code, such as 1 or -1, ends as PAYMENT_FAILED with status FAILED, which
            // matches the getter's fallback.
            default:
                errorCodeString = "PAYMENT_FAILED";
                this.setStatus("FAILED");

        }
    }
}
