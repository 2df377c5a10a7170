package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one /location/address-search suggestion. fullAddress is null when the server did
 * not resolve the place, in which case the caller looks it up by its coordinates. updatedOn is
 * set locally when the place is picked and is not read from the server.
 */
public class OsmPlaceAutoCompleteResponse {

    @SerializedName("place_id")
    @Expose
    String placeId;

    @SerializedName("place_name")
    @Expose
    String placeName;

    @SerializedName("address")
    @Expose
    String address;

    @SerializedName("locality")
    @Expose
    String locality;

    @SerializedName("latitude")
    @Expose
    Double latitude;

    @SerializedName("longitude")
    @Expose
    Double longitude;

    @SerializedName("full_address")
    @Expose
    Address fullAddress;

    long updatedOn;

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getAddress() {
        return address;
    }

    public String getLocality() {
        return locality;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Address getFullAddress() {
        return fullAddress;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }
}
