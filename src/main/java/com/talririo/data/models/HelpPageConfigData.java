/*
 * Describes one help-page entry read from JSON: a text name, an event name, an arrow flag, and an
 * action key and class whose target value differs for recruiter, candidate and staff users. It has
 * no setters, and its package-private fields are filled by Gson.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class HelpPageConfigData {

    @SerializedName("event_name")
    String eventName;

    @SerializedName("text_name")
    String textName;


    /**
     * The arrow flag arrives as an int. isArrowVisible treats only 1 as visible, so 0, 2 or a
     * missing key, which defaults to 0, all hide the arrow.
     */
    @SerializedName("arrow_visibility")
    int isArrowvisible;

    @SerializedName("action_key")
    String actionKey;


    @SerializedName("action_value_recruiter")
    String actionValueRecruiter;


    @SerializedName("action_value_candidate")
    String actionValueCandidate;


    @SerializedName("action_class")
    String actionClass;

    @SerializedName("action_value_staff")
    String actionValueStaff;


    public String getActionValueStaff() {
        return actionValueStaff;
    }

    public boolean isArrowVisible() {
        return isArrowvisible == 1;
    }

    public String getActionClass() {
        return actionClass;
    }

    public String getActionKey() {
        return actionKey;
    }

    /**
     * Getter names differ from the fields: getCandidateActionValue reads action_value_candidate
     * and getRecruiterActionValue reads action_value_recruiter. Each returns null when its key is
     * absent.
     */
    public String getCandidateActionValue() {
        return actionValueCandidate;
    }

    public String getRecruiterActionValue() {
        return actionValueRecruiter;
    }

    public String getEventName() {
        return eventName;
    }

    public String getTextName() {
        return textName;
    }
}
