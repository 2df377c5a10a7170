/*
 * Carries UTM campaign values as a serializable Gson body: source, medium and campaign. An
 * instance is built through the constructor, either directly or via the nested Builder, whose
 * build() passes its three values on. The constructor copies the source into both the "source" and
 * "src" keys, so both go out with the same value. setSource changes only the "source" field, so
 * after a call to it the two keys can differ.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UtmRequest implements Serializable {

    @SerializedName("source")
    @Expose
    String source;

    @SerializedName("src")
    @Expose
    String src;

    @SerializedName("medium")
    @Expose
    String medium;

    @SerializedName("campaign")
    @Expose
    String campaign;

    public UtmRequest(String source, String medium, String campaign) {
        this.src = source;
        this.source = source;
        this.medium = medium;
        this.campaign = campaign;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getMedium() {
        return medium;
    }

    public String getSource() {
        return source;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Prints source, medium and campaign; the src value is not included.
     */
    @Override
    public String toString() {
        return "UtmRequest{" +
                "source='" + source + '\'' +
                ", medium='" + medium + '\'' +
                ", campaign='" + campaign + '\'' +
                '}';
    }

    /**
     * The builder's fields start null, so any value not set before build() reaches the new object
     * as null.
     */
    public static class Builder {

        private String source;
        private String medium;
        private String campaign;

        public Builder setCampaign(String campaign) {
            this.campaign = campaign;
            return this;
        }

        public Builder setMedium(String medium) {
            this.medium = medium;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public UtmRequest build() {
            return new UtmRequest(source, medium, campaign);
        }
    }
}
