/*
 * Models one plan as delivered in JSON, mapping eighteen keys onto fields through Gson and
 * exposing each through a getter and setter. Besides price and count fields it carries status
 * flags, a nested meta object and a few display strings. It implements Serializable so the whole
 * plan, meta included, can travel as one object, and toString prints every field for logging.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;


/**
 * Java serialization of a plan also serializes meta, so meta's type must be Serializable whenever
 * that field is non-null, or writing the plan throws NotSerializableException.
 */
public class SubscriptionPlan implements Serializable {
    @Expose
    @SerializedName(value = "_id")
    private String _id;

    /**
     * Numbers and flags here are boxed types; a missing key leaves null, and unboxing such a value
     * in caller code throws NullPointerException.
     */
    @Expose
    @SerializedName(value = "price")
    private Integer price;

    /**
     * serialize = true is already the default for Expose, so these fields behave the same as the
     * ones with a bare annotation.
     */
    @Expose(serialize = true)
    @SerializedName(value = "description")
    private String description;

    @Expose
    @SerializedName(value = "request_type")
    private String requestType;

    @Expose
    @SerializedName(value = "keys")
    private Integer keys;

    /**
     * Stored as a String rather than a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    @Expose(serialize = true)
    @SerializedName(value = "hours_to_expire")
    private String hours_to_expire;

    @Expose(serialize = true)
    @SerializedName(value = "is_deleted")
    private Boolean is_deleted;

    @Expose(serialize = true)
    @SerializedName(value = "is_active")
    private Boolean is_active;

    @Expose(serialize = true)
    @SerializedName(value = "is_system_generated")
    private Boolean is_system_generated;

    @Expose(serialize = true)
    @SerializedName(value = "role")
    private String role;

    @Expose(serialize = true)
    @SerializedName(value = "sla_type")
    private String slaType;

    @Expose(serialize = true)
    @SerializedName(value = "discount")
    private Integer discount;

    /**
     * The key string differs in spelling from the field name and is matched literally, so it must
     * equal exactly what the payload sends.
     */
    @Expose(serialize = true)
    @SerializedName(value = "dispay_amount")
    private Integer displayAmount;

    @Expose(serialize = true)
    @SerializedName(value = "meta")
    private PlanMeta meta;

    @Expose(serialize = true)
    @SerializedName(value = "validity")
    private String validity;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * A separate key from "description" above; the two are parsed independently, so one can be set
     * while the other is null.
     */
    @Expose
    @SerializedName("decription")
    private String decription;

    @Expose
    @SerializedName("button_text")
    private String buttonText;

    /**
     * An explicit no-argument constructor, which Gson uses to create plans; every field starts
     * null until parsing or a setter fills it.
     */
    public SubscriptionPlan() {
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDecription() {
        return decription;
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

    public String getHours_to_expire() {
        return hours_to_expire;
    }

    public Boolean getIs_active() {
        return is_active;
    }

    public Boolean getIs_deleted() {
        return is_deleted;
    }

    public Boolean getIs_system_generated() {
        return is_system_generated;
    }

    public Integer getKeys() {
        return keys;
    }

    public PlanMeta getMeta() {
        return meta;
    }

    public Integer getPrice() {
        return price;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRole() {
        return role;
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

    /**
     * Getter and setter names mirror the underscored field names, such as get_id and getIs_active,
     * rather than the usual bean style.
     */
    public String get_id() {
        return _id;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDecription(String decription) {
        this.decription = decription;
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

    public void setHours_to_expire(String hours_to_expire) {
        this.hours_to_expire = hours_to_expire;
    }

    public void setIs_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public void setIs_deleted(Boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setIs_system_generated(Boolean is_system_generated) {
        this.is_system_generated = is_system_generated;
    }

    public void setKeys(Integer keys) {
        this.keys = keys;
    }

    public void setMeta(PlanMeta meta) {
        this.meta = meta;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRole(String role) {
        this.role = role;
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

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Concatenates all eighteen fields; a null value appears as the text null, and meta adds
     * whatever its own toString returns.
     */
    @Override
    public String toString() {
        return "SubscriptionPlan{" +
                "_id='" + _id + '\'' +
                ", price=" + price +
                ", description='" + description + '\'' +
                ", keys=" + keys +
                ", hours_to_expire='" + hours_to_expire + '\'' +
                ", is_deleted=" + is_deleted +
                ", is_active=" + is_active +
                ", is_system_generated=" + is_system_generated +
                ", role='" + role + '\'' +
                ", slaType='" + slaType + '\'' +
                ", discount=" + discount +
                ", displayAmount=" + displayAmount +
                ", meta=" + meta +
                ", validity='" + validity + '\'' +
                ", title='" + title + '\'' +
                ", decription='" + decription + '\'' +
                ", requestType='" + requestType + '\'' +
                ", buttonText='" + buttonText + '\'' +
                '}';
    }
}
