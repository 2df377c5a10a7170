/*
 * Carries share text, a title and a ShareLinksModel parsed from a share response, with getters and
 * setters for each.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.models.ShareLinksModel;

public class ShareContentResponse {

    /**
     * Accepts "share_content" or "message", so either payload shape fills the same text field.
     */
    @Expose
    @SerializedName(value = "share_content", alternate = {"message"})
    private String shareContent;

    @Expose
    @SerializedName("share_title")
    private String shareTitle;

    @Expose
    @SerializedName("share_links")
    private ShareLinksModel shareLink;

    public ShareLinksModel getShareLink() {
        return shareLink;
    }

    public void setShareLink(ShareLinksModel shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
