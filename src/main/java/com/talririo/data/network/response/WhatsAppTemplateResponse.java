/*
 * Holds a destination mobile number and a template string that Gson reads from to_mobile_no and
 * whats_app_template, with plain accessors. Being Serializable, the whole object can be passed as
 * one value.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WhatsAppTemplateResponse implements Serializable {
    /**
     * Package-private, so code in this package can read it without the getter.
     */
    @SerializedName("to_mobile_no")
    String contactNumber;

    @SerializedName("whats_app_template")
    String template;

    public String getContactNumber() {
        return contactNumber;
    }

    public String getTemplate() {
        return template;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

}
