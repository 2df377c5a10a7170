/*
 * Gson data holder for per-audience welcome media cards, one WelcomeMediaCard each for the JSON
 * keys employee, employer and staff, with the same key layout as SupportModelBase. Each getter
 * returns the parsed or set card, or null when its key was absent.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class WelcomeMediaCardBase {

    /**
     * The Java field names do not match the JSON keys, so renaming a JSON key means changing the
     * SerializedName, not the field.
     */
    @SerializedName("employee")
    private WelcomeMediaCard welcomeEmployeeMediaCard;

    @SerializedName("employer")
    private WelcomeMediaCard welcomeEmployerMediaCard;

    @SerializedName("staff")
    private WelcomeMediaCard welcomeStaffMediaCard;

    public WelcomeMediaCard getWelcomeEmployeeMediaCard() {
        return welcomeEmployeeMediaCard;
    }

    public WelcomeMediaCard getWelcomeEmployerMediaCard() {
        return welcomeEmployerMediaCard;
    }

    public WelcomeMediaCard getWelcomeStaffMediaCard() {
        return welcomeStaffMediaCard;
    }

    public void setWelcomeEmployeeMediaCard(WelcomeMediaCard welcomeEmployeeMediaCard) {
        this.welcomeEmployeeMediaCard = welcomeEmployeeMediaCard;
    }

    public void setWelcomeEmployerMediaCard(WelcomeMediaCard welcomeEmployerMediaCard) {
        this.welcomeEmployerMediaCard = welcomeEmployerMediaCard;
    }

    public void setWelcomeStaffMediaCard(WelcomeMediaCard welcomeStaffMediaCard) {
        this.welcomeStaffMediaCard = welcomeStaffMediaCard;
    }
}
