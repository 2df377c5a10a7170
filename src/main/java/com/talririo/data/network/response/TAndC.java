/*
 * Pairs an amount with a list of terms strings read from JSON.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TAndC {

    @Expose
    @SerializedName("amount")
    private Long amount;

    /**
     * Starts as an empty list, so getTnc returns an empty list rather than null when the payload
     * omits the key; setTnc can still replace it with null.
     */
    @Expose
    @SerializedName("tnc")
    private List<String> tnc = new ArrayList<>();

    public Long getAmount() {
        return amount;
    }

    public List<String> getTnc() {
        return tnc;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setTnc(List<String> tnc) {
        this.tnc = tnc;
    }
}
