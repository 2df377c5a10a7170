/*
 * Generic login envelope: Gson fills user with whatever type T the caller's Gson call names, next
 * to the two tokens and the is_new flag.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse<T> {

    @Expose
    @SerializedName("user")
    private T user;

    /**
     * Either access_token or token fills this field, so both response shapes work.
     */
    @SerializedName(value = "access_token",
            alternate = {
                    "token"
            })
    @Expose
    private String accessToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * This is a primitive boolean, so a response without is_new reads as false.
     */
    @Expose
    @SerializedName("is_new")
    private boolean isNew;

    @Override
    public String toString() {
        // The text leaves out isNew.
        return "LoginResponse{" +
                "user=" + user +
                ", accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                '}';
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public T getUser() {
        return user;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUser(T user) {
        this.user = user;
    }
}
