/*
 * Describes a dialog as Gson reads it from JSON: a language key, title, message, labels for the
 * positive and negative actions, and disabled and cancelable flags. getLanguageMapping turns an
 * array of these into a map keyed by language key, so one entry can be picked per language.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class DialogResponse {

    /**
     * Fields have package access, so classes in this package can read them directly without the
     * getters; both boolean flags read as false when their key is absent.
     */
    @Expose
    @SerializedName("language_key")
    String languageKey;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("positive_action")
    String positiveAction;

    @Expose
    @SerializedName("negative_action")
    String negativeAction;

    @Expose
    @SerializedName("disabled")
    boolean disabled;

    @Expose
    @SerializedName("cancelable")
    boolean cancelable;

    /**
     * Walks the array in order and puts each response under its language key. On a duplicate key
     * the later entry replaces the earlier one, so for keys en, hi, en the map holds two entries
     * and keeps the last en response. An empty array gives an empty map; a null array or a null
     * element throws NullPointerException, while a null key is stored as the HashMap null key.
     */
    public static Map<String, DialogResponse> getLanguageMapping(DialogResponse[] responses) {
        Map<String, DialogResponse> responseHashMap = new HashMap<>();
        for (DialogResponse response : responses) {
            responseHashMap.put(response.getLanguageKey(), response);
        }
        return responseHashMap;
    }

    public String getLanguageKey() {
        return languageKey;
    }

    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositiveAction() {
        return positiveAction;
    }

    public void setPositiveAction(String positiveAction) {
        this.positiveAction = positiveAction;
    }

    public String getNegativeAction() {
        return negativeAction;
    }

    public void setNegativeAction(String negativeAction) {
        this.negativeAction = negativeAction;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
