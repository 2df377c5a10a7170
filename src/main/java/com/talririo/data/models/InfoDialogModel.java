/*
 * Gathers the text, icon, ids and error type for an information dialog and packs them into an
 * Android Bundle under fixed string keys. Callers set fields through the setters and then call
 * getBundle. getBundle fills in localized defaults from VernacularStrings for any null title, link
 * text, button text or description, and a default drawable for an unset icon.
 */
package com.talririo.data.models;

import android.os.Bundle;

import com.talririo.R;

import app.localization.VernacularStrings;

public class InfoDialogModel {
    private int alertIcon;
    private String applicationId;
    private String buttonText;
    private String chatHeaderId;
    private String chatId;
    private String description;
    private String errorType;
    private String linkText;
    private boolean showBottomLink;
    private String title;

    /**
     * Builds a new Bundle on each call and leaves the fields unchanged. vernacularStrings is
     * dereferenced whenever the title, link text, button text or description is null, so it must
     * be non-null unless all four are set.
     */
    public Bundle getBundle(Class<?> cls, VernacularStrings vernacularStrings) {
        Bundle bundle = new Bundle();
        // The target class is stored only when given, so readers must expect this key to be
        // absent.
        if (cls != null) {
            bundle.putSerializable("BundleTargetClass", cls);
        }
        // An alertIcon of 0, the int default, counts as unset; for example, a fresh model gets
        // R.drawable.ic_exclamatory.
        bundle.putInt("BundleIcon", getAlertIcon() != 0 ? getAlertIcon() : R.drawable.ic_exclamatory);
        bundle.putString("BundleTitle", getTitle());
        bundle.putBoolean("BundleShowLink", isShowBottomLink());
        bundle.putString("BundleLinkText", getLinkText());
        bundle.putString("BundleButtonText", getButtonText());
        bundle.putString("job_application_id", getApplicationId());
        bundle.putString("header_id", getChatHeaderId());
        bundle.putString("chat_id", getChatId());
        // These puts reuse keys written above, and a Bundle keeps the last value for each key, so
        // the stored values are the fields with localized fallbacks. For example, a null title
        // stores the label_application_sent string.
        bundle.putString("BundleTitle", getTitle() != null ? getTitle() : vernacularStrings.getString("label_application_sent"));
        bundle.putString("BundleLinkText", getLinkText() != null ? getLinkText() : vernacularStrings.getString("label_continue_applying"));
        bundle.putString("BundleButtonText", getButtonText() != null ? getButtonText() : vernacularStrings.getString("label_chat"));
        // Calling equals on the literal keeps a null errorType from throwing. Only the exact
        // string INVALID_TIME picks the invalid-call-time fallback; any other value, null
        // included, picks the recruiter-call-off one. A set description wins in both branches.
        if ("INVALID_TIME".equals(getErrorType())) {
            bundle.putString("BundleInfo", getDescription() != null ? getDescription() : vernacularStrings.getString("message_invalid_call_time"));
        } else {
            bundle.putString("BundleInfo", getDescription() != null ? getDescription() : vernacularStrings.getString("message_recruiter_call_off"));
        }
        return bundle;
    }

    public int getAlertIcon() {
        return this.alertIcon;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public String getChatHeaderId() {
        return this.chatHeaderId;
    }

    public String getChatId() {
        return this.chatId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getErrorType() {
        return this.errorType;
    }

    public String getLinkText() {
        return this.linkText;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isShowBottomLink() {
        return this.showBottomLink;
    }

    public void setAlertIcon(int alertIcon) {
        this.alertIcon = alertIcon;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setChatHeaderId(String chatHeaderId) {
        this.chatHeaderId = chatHeaderId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setShowBottomLink(boolean showBottomLink) {
        this.showBottomLink = showBottomLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
