/*
 * Carries a name, an email, a picture URL, a new-user flag and an onboarding state count that Gson
 * parses, exposed through getters and setters.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAuth {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;

    /**
     * Read from the key is_new. The accessors are named getNewUser and setNewUser, not
     * getIsNewUser.
     */
    @SerializedName("is_new")
    @Expose
    private Boolean isNewUser;

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public Boolean getNewUser() {
        return isNewUser;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    /**
     * Primitive int, so a missing onboarding_state key leaves it at 0 rather than null. Declaring
     * it after the accessors does not affect Gson.
     */
    @SerializedName("onboarding_state")
    @Expose
    private int onBoardingStateCount;

    public int getOnBoardingStateCount() {
        return onBoardingStateCount;
    }

    public void setOnBoardingStateCount(int onBoardingStateCount) {
        this.onBoardingStateCount = onBoardingStateCount;
    }
}
