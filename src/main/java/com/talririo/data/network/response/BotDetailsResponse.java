/*
 * Holds a bot's link and status strings as Gson reads them from the "bot_details" object of a job.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BotDetailsResponse {

    @Expose
    @SerializedName("bot_link")
    private String botLink;

    /**
     * Kept as a raw string, and no set of allowed status values is checked here.
     */
    @Expose
    @SerializedName("bot_status")
    private String botStatus;

    public String getBotLink() {
        return botLink;
    }

    public String getBotStatus() {
        return botStatus;
    }

    public void setBotLink(String botLink) {
        this.botLink = botLink;
    }

    public void setBotStatus(String botStatus) {
        this.botStatus = botStatus;
    }
}
