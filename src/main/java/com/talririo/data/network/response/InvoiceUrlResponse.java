/*
 * Holds the invoice URL read from the "invoice_url" JSON key; it has no setter.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceUrlResponse {

    @Expose
    @SerializedName("invoice_url")
    private String invoiceUrl;

    public String getInvoiceUrl() {
        return invoiceUrl;
    }
}
