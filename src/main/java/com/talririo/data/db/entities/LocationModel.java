package com.talririo.data.db.entities;

import com.talririo.data.network.request.LocationRequest;
import com.talririo.data.network.response.Location;

import java.io.Serializable;

/**
 * A picked point (latitude, longitude), with its request and response forms.
 */
public class LocationModel implements Serializable {
    private double latitude;
    private double longitude;

    public LocationModel() {
    }

    public LocationModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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

    public LocationRequest getLocationRequest() {
        LocationRequest request = new LocationRequest();
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        return request;
    }

    public Location getLocation() {
        return new Location(latitude, longitude);
    }
}
