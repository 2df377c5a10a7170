/*
 * Holds the values sent when asking for a one-time password: mobile number, an identity token, a
 * hash flag with its key, and a role, each under its own JSON key. The class is Serializable for
 * passing between components, and toString lists all five fields.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestOtpRequest implements Serializable {

    @SerializedName("mobile_no")
    @Expose
    String mobileNo;


    @SerializedName("idToken")
    @Expose
    String idToken;

    /**
     * Boxed Boolean, so it stays null until setHash is called and is then left out of the JSON
     * under Gson's default settings.
     */
    @SerializedName("hash")
    @Expose
    Boolean hash;


    @SerializedName("hash_key")
    @Expose
    String hashKey;

    @SerializedName("role")
    @Expose
    String role;

    public String getHashKey() {
        return hashKey;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns the Boolean itself; assigning the result to a primitive boolean while it is null
     * throws NullPointerException.
     */
    public Boolean isHash() {
        return hash;
    }

    public void setHash(Boolean hash) {
        this.hash = hash;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Prints every field, the token and hash key included.
     */
    @Override
    public String toString() {
        return "RequestOtpRequest{" +
                "mobileNo='" + mobileNo + '\'' +
                ", idToken='" + idToken + '\'' +
                ", hash=" + hash +
                ", hashKey='" + hashKey + '\'' +
                ", role='" + role + '\'' +
                '}';
    }
}
