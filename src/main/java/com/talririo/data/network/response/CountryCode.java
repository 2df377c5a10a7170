/*
 * Describes one dialling prefix, its flag image and its maximum digit count as read by Gson. A
 * static helper provides a built-in single-entry list for when no server list is available.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountryCode {

    @SerializedName("flag_url")
    @Expose
    private String countryFlagUrl;

    @SerializedName("code")
    @Expose
    private String countryCode;

    /**
     * Boxed, so it is null when the key is absent; callers should check before using it as an int.
     */
    @SerializedName("max_digits")
    @Expose
    private Integer maxDigits;

    /**
     * Builds a new mutable list on each call, so callers may change it without affecting later
     * calls. It holds one entry with prefix "+91" and a maximum of 10 digits. Two fields are set
     * directly and maxDigits is set through its setter.
     */
    public static List<CountryCode> getFallbackCountryList() {
        List<CountryCode> countryCodeList = new ArrayList<>();
        CountryCode countryCode = new CountryCode();
        countryCode.countryFlagUrl = "https://s3.ap-south-1.amazonaws.com/wx-country-flags/in.png";
        countryCode.countryCode = "+91";
        countryCode.setMaxDigits(10);
        countryCodeList.add(countryCode);
        return countryCodeList;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public Integer getMaxDigits() {
        return maxDigits;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setMaxDigits(Integer maxDigits) {
        this.maxDigits = maxDigits;
    }
}
