package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place suggested by the location search: its name and address line, its coordinates and, when
 * the search already knows it, its full address.
 */
public class OsmPlaceAutoCompleteResponse {
    @SerializedName("place_id")
    @Expose
    private String placeId;

    @SerializedName("locality")
    @Expose
    private String locality;

    /** Set locally when the place is picked; not read from the server. */
    private long updatedOn;

    @SerializedName("place_name")
    @Expose
    private String placeName;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("lat")
    @Expose
    private Double latitude;

    @SerializedName("lon")
    @Expose
    private Double longitude;

    @SerializedName("full_address")
    @Expose
    private Address fullAddress;

    public String getPlaceName() {
        return placeName;
    }

    public String getAddress() {
        return address;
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

    public String getPlaceId() {
        return placeId;
    }

    public String getLocality() {
        return locality;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }
}
