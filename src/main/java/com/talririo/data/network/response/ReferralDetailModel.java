/*
 * Gson-mapped referral details with credits, cashback, a UPI id and a referral code, exposing the
 * numbers as strings for display.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class ReferralDetailModel {
    @SerializedName("credits")
    private int credits;
    @SerializedName("cashback")
    private int cashback;
    @SerializedName("upi")
    private String upi;
    @SerializedName("referral_code")
    private String referralCode;

    /**
     * Returns the int as text, so a missing key shows as "0"; credits works the same way.
     */
    public String getCashback() {
        return String.valueOf(cashback);
    }

    public String getCredits() {
        return String.valueOf(credits);
    }

    /**
     * Substitutes an empty string for a null code so callers can use it without a null check.
     */
    public String getReferralCode() {
        return referralCode == null ? "" : referralCode;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }
}
