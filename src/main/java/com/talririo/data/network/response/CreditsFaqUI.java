/*
 * Pairs a show/hide flag with a list of title-description items read from "show" and "faq_list".
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditsFaqUI {

    /**
     * Primitive, so a missing "show" key gives false, while faqList stays null.
     */
    @SerializedName("show")
    private boolean show;
    @SerializedName("faq_list")
    List<GenericTitleDescriptionResponse> faqList;

    public List<GenericTitleDescriptionResponse> getFaqList() {
        return faqList;
    }

    public boolean isShow() {
        return show;
    }

    public void setFaqList(List<GenericTitleDescriptionResponse> faqList) {
        this.faqList = faqList;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
