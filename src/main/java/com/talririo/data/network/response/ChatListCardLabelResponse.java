/*
 * Holds five localized chat-list card labels, each received as a list of GenericKeyValueResponse
 * entries. On the first language lookup for a label, its list is turned into a map by
 * GenericKeyValueResponse.getMapping and cached in the matching Mapping field, and later lookups
 * reuse that map. A lookup returns the value for the requested language code, or otherwise the
 * value stored under en.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ChatListCardLabelResponse {

    @Expose
    @SerializedName("detail_1_label")
    List<GenericKeyValueResponse> detail_1_Label;
    @Expose
    @SerializedName("detail_2_label")
    List<GenericKeyValueResponse> detail_2_Label;
    @Expose
    @SerializedName("new_label")
    List<GenericKeyValueResponse> newLabel;
    @Expose
    @SerializedName("link_label")
    List<GenericKeyValueResponse> linkLabel;
    @Expose
    @SerializedName("timestamp_label")
    List<GenericKeyValueResponse> timestampLabel;

    /**
     * Lazy caches that stay null until the first language lookup for their label; they carry no
     * serialization annotations.
     */
    Map<String, GenericKeyValueResponse> detail_1_LabelMapping;
    Map<String, GenericKeyValueResponse> detail_2_LabelMapping;
    Map<String, GenericKeyValueResponse> newLabelMapping;
    Map<String, GenericKeyValueResponse> linkLabelMapping;
    Map<String, GenericKeyValueResponse> timestampLabelMapping;

    /**
     * Needs an en entry whenever languageCode is not in the mapping, since the fallback calls
     * getValue on the en result. Example: with keys en and fr, code ta returns the en value.
     */
    public String getDetail_1_Label(String languageCode) {
        if(detail_1_LabelMapping == null){
            detail_1_LabelMapping = GenericKeyValueResponse.getMapping(detail_1_Label);
        }
        if(detail_1_LabelMapping.containsKey(languageCode))
            return detail_1_LabelMapping.get(languageCode).getValue();
        else
            return detail_1_LabelMapping.get("en").getValue();
    }

    /**
     * Uses the same build-once lookup with en fallback as getDetail_1_Label, applied to
     * detail_2_Label.
     */
    public String getDetail_2_Label(String languageCode) {
        if(detail_2_LabelMapping == null){
            detail_2_LabelMapping = GenericKeyValueResponse.getMapping(detail_2_Label);
        }
        if(detail_2_LabelMapping.containsKey(languageCode))
            return detail_2_LabelMapping.get(languageCode).getValue();
        else
            return detail_2_LabelMapping.get("en").getValue();
    }

    /**
     * Uses the same build-once lookup with en fallback, applied to linkLabel.
     */
    public String getLinkLabel(String languageCode) {
        if(linkLabelMapping == null){
            linkLabelMapping = GenericKeyValueResponse.getMapping(linkLabel);
        }
        if(linkLabelMapping.containsKey(languageCode))
            return linkLabelMapping.get(languageCode).getValue();
        else
            return linkLabelMapping.get("en").getValue();
    }

    /**
     * Uses the same build-once lookup with en fallback, applied to newLabel.
     */
    public String getNewLabel(String languageCode) {
        if(newLabelMapping == null){
            newLabelMapping = GenericKeyValueResponse.getMapping(newLabel);
        }
        if(newLabelMapping.containsKey(languageCode))
            return newLabelMapping.get(languageCode).getValue();
        else
            return newLabelMapping.get("en").getValue();
    }

    /**
     * Uses the same build-once lookup with en fallback, applied to timestampLabel.
     */
    public String getTimestampLabel(String languageCode) {
        if(timestampLabelMapping == null){
            timestampLabelMapping = GenericKeyValueResponse.getMapping(timestampLabel);
        }
        if(timestampLabelMapping.containsKey(languageCode))
            return timestampLabelMapping.get(languageCode).getValue();
        else
            return timestampLabelMapping.get("en").getValue();
    }

    /**
     * Returns the raw list, not the cached mapping used by the language lookup.
     */
    public List<GenericKeyValueResponse> getDetail_1_Label() {
        return detail_1_Label;
    }

    public List<GenericKeyValueResponse> getDetail_2_Label() {
        return detail_2_Label;
    }

    public List<GenericKeyValueResponse> getLinkLabel() {
        return linkLabel;
    }

    public List<GenericKeyValueResponse> getNewLabel() {
        return newLabel;
    }

    public List<GenericKeyValueResponse> getTimestampLabel() {
        return timestampLabel;
    }

    /**
     * Replacing a list does not reset its cached mapping, so once a lookup has built the map, the
     * language getter keeps returning values from the earlier list.
     */
    public void setDetail_1_Label(List<GenericKeyValueResponse> detail_1_Label) {
        this.detail_1_Label = detail_1_Label;
    }

    public void setDetail_2_Label(List<GenericKeyValueResponse> detail_2_Label) {
        this.detail_2_Label = detail_2_Label;
    }

    public void setLinkLabel(List<GenericKeyValueResponse> linkLabel) {
        this.linkLabel = linkLabel;
    }

    public void setNewLabel(List<GenericKeyValueResponse> newLabel) {
        this.newLabel = newLabel;
    }

    public void setTimestampLabel(List<GenericKeyValueResponse> timestampLabel) {
        this.timestampLabel = timestampLabel;
    }
}
