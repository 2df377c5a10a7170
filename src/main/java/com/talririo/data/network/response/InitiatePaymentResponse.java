/*
 * Holds the fields returned when a payment is started: an id, an order id, a description, an SLA
 * id and the amounts. It implements Serializable, so a whole instance can be passed as one
 * serialized object.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitiatePaymentResponse implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Gson fills this from either "order_id" or "razorpay_order".
     */
    @Expose
    @SerializedName(value = "order_id", alternate = {"razorpay_order",})
    private String order_id;

    /**
     * Accepts "payment_description" or "description" from the JSON.
     */
    @Expose
    @SerializedName(value = "payment_description", alternate = {"description"})
    private String paymentDescription;

    @Expose
    @SerializedName("sla_id")
    private String slaId;

    /**
     * Starts at 0.0, so it stays 0.0 when the JSON has no order_amount key.
     */
    @Expose
    @SerializedName("order_amount")
    private Double orderAmount = 0.0;

    /**
     * Marked deprecated, but it is still read from "amount" and is the only amount that toString
     * prints.
     */
    @SerializedName("amount")
    @Expose
    @Deprecated
    private Double amount;

    public Double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public String getSlaId() {
        return slaId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public void setSlaId(String slaId) {
        this.slaId = slaId;
    }

    /**
     * Prints id, order_id and amount only; orderAmount, paymentDescription and slaId are left out.
     */
    @Override
    public String toString() {
        return "InitiatePaymentResponse{" +
                "id='" + id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", amount=" + amount +
                '}';
    }
}
