package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the user's recently used places, as saved through /api/user_location.
 */
public class UserAddressResponse {
    @SerializedName("address")
    @Expose
    private Address address;

    public Address getAddress() {
        return address;
    }
}
