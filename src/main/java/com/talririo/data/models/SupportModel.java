/*
 * Gson-mapped support settings: a support type, a bot URL, a phone number and per-language default
 * query texts. getDefaultSupportQuery picks the text for the user's stored language. When no entry
 * matches, it falls back to Firebase Remote Config.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.prefs.UserPreference;

import java.util.List;

public class SupportModel {
    @SerializedName("support_type")
    private String supportType;

    @SerializedName("bot_url")
    private String botUrl;

    @SerializedName("support_number")
    private String supportNumber;

    @SerializedName("support_default_query")
    private List<GenericKeyValueResponse> supportQueryValues;

    /**
     * Returns the value of the first entry whose key equals the current language, so later
     * duplicates are ignored. An empty list goes straight to the fallback. A null list throws
     * NullPointerException in the loop.
     */
    public String getDefaultSupportQuery(){
        for(GenericKeyValueResponse genericKeyValueResponse : supportQueryValues){
            // Calls equals on the entry key, so an entry with a null key throws, while a null
            // stored language simply matches nothing.
            if(genericKeyValueResponse.getKey().equals(UserPreference.getLanguage())){
                return genericKeyValueResponse.getValue();
            }
        }
        // Reads the remote-config string under support_default_query, the same name the JSON uses
        // for the per-language list.
        return RemoteConfig.getFirebaseRemoteConfig().getString("support_default_query");
    }

    public String getBotUrl() {
        return botUrl;
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    public List<GenericKeyValueResponse> getSupportQueryValues() {
        return supportQueryValues;
    }

    public String getSupportType() {
        return supportType;
    }

    public void setBotUrl(String botUrl) {
        this.botUrl = botUrl;
    }

    public void setSupportNumber(String supportNumber) {
        this.supportNumber = supportNumber;
    }

    public void setSupportQueryValues(List<GenericKeyValueResponse> supportQueryValues) {
        this.supportQueryValues = supportQueryValues;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }
}
