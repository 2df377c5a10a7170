/*
 * Wraps a single AddressRequest so that it is sent nested under an "address" key. The no-argument
 * constructor leaves it null until setAddressRequest is called.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddressRequest {

    @SerializedName("address")
    @Expose
    AddressRequest addressRequest;

    public UserAddressRequest() {
    }

    public AddressRequest getAddressRequest() {
        return addressRequest;
    }

    public void setAddressRequest(AddressRequest addressRequest) {
        this.addressRequest = addressRequest;
    }
}
