package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * A point as sent to the backend (an address's "geoCoordinate").
 */
public class LocationRequest implements Serializable {
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    public LocationRequest() {
    }

    public LocationRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Returns null for a null map; a missing coordinate stays 0.
     */
    public static LocationRequest getObjectFromMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        LocationRequest request = new LocationRequest();
        if (map.get("latitude") instanceof Number) {
            request.setLatitude(((Number) map.get("latitude")).doubleValue());
        }
        if (map.get("longitude") instanceof Number) {
            request.setLongitude(((Number) map.get("longitude")).doubleValue());
        }
        return request;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
