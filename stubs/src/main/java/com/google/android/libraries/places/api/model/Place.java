// Stand-in for a Google Places place (places is not served here).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public enum Field { ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(String address, AddressComponents addressComponents, LatLng latLng) {
        this.address = address;
        this.addressComponents = addressComponents;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
