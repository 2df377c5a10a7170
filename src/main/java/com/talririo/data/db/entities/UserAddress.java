/*
 * Builds and holds a postal address chosen through Places. The two-argument constructor fills it
 * first from an autocomplete prediction, then from the fetched Place's address components and
 * coordinates. From these fields it produces a request object, a response object, display strings,
 * and analytics maps or bundles. The call order matters: setFields(Place) copies the place's
 * address only when none is set yet, so the prediction's full text wins. validateAddress checks
 * that address, city, state and locality are present and that both coordinates are nonzero.
 */
package com.talririo.data.db.entities;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.response.Address;

import app.localization.StringUtils;

import java.io.Serializable;
import java.util.HashMap;

public class UserAddress implements Serializable {

    private String city;
    private String locality;
    private String state;
    private String address;
    private String placeName;
    private String placeId;
    private String flatOrBuildingNumber;
    private String street;
    private String zip;
    /**
     * Null until a Place with both coordinates and address components is applied, or until it is
     * set directly; while it is null, the request and response objects carry no location.
     */
    private LocationModel locationModel;

    public UserAddress() {
    }

    /**
     * The prediction sets placeName, placeId and address first; the Place then keeps that address
     * and fills in the remaining parts.
     */
    public UserAddress(AutocompletePrediction autocompletePrediction, Place place) {
        setFields(autocompletePrediction);
        setFields(place);
    }

    /**
     * Unlike the private getAnalyticsMap, this also adds Latitude and Longitude when a location
     * exists; an empty state, city or locality is left out rather than stored as an empty value.
     */
    private HashMap<String, Object> getUserMap() {
        HashMap<String, Object> userAnalyticsMap = new HashMap<>();
        if (!TextUtils.isEmpty(getState())) {
            userAnalyticsMap.put("LOCATION_STATE", getState());
        }
        if (!TextUtils.isEmpty(getCity())) {
            userAnalyticsMap.put("LOCATION_CITY", getCity());
        }
        if (!TextUtils.isEmpty(getLocality())) {
            userAnalyticsMap.put("Location Area", getLocality());
        }
        if (getLocationModel() != null) {
            userAnalyticsMap.put("Latitude", getLocationModel().getLatitude());
            userAnalyticsMap.put("Longitude", getLocationModel().getLongitude());
        }
        return userAnalyticsMap;
    }

    /**
     * Carries the place id and the location in request form, but neither the formatted address nor
     * the place name.
     */
    public AddressRequest getAddressRequest() {
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setLocality(locality);
        addressRequest.setStreet(street);
        addressRequest.setFlatOrBuildingNumber(flatOrBuildingNumber);
        addressRequest.setCity(city);
        addressRequest.setState(state);
        addressRequest.setZip(zip);
        addressRequest.setPlaceId(placeId);
        if (locationModel != null)
            addressRequest.setLocation(locationModel.getLocationRequest());
        return addressRequest;
    }

    /**
     * Unlike the request, this includes the formatted address and omits the place id;
     * flatOrBuildingNumber goes into the building number field.
     */
    public Address getAddressResponse() {
        Address address = new Address();
        address.setLocality(locality);
        address.setStreet(street);
        address.setBuildingNumber(flatOrBuildingNumber);
        address.setCity(city);
        address.setState(state);
        address.setZip(zip);
        address.setFormattedAddress(getAddress());
        if (locationModel != null)
            address.setLocation(locationModel.getLocation());
        return address;
    }

    /**
     * includeUserData chooses between the map with coordinates and the one without; a null or
     * empty action adds no ACTION key. For example, action "SAVE" with false gives at most
     * LOCATION_STATE, LOCATION_CITY, Location Area and ACTION.
     */
    public HashMap<String, Object> getAnalyticsMap(String action, boolean includeUserData) {
        HashMap<String, Object> addressAnalyticsMap = new HashMap<>();
        if (includeUserData) {
            addressAnalyticsMap.putAll(getUserMap());
        } else {
            addressAnalyticsMap.putAll(getAnalyticsMap());
        }
        if (!TextUtils.isEmpty(action)) {
            addressAnalyticsMap.put("ACTION", action);
        }
        return addressAnalyticsMap;
    }

    /**
     * A null or empty city or locality is first treated as "". Because every string contains "",
     * an empty city returns the locality as it is, possibly "". Otherwise, locality "Old Town"
     * with city "Riverton" gives "Old Town , Riverton"; locality "Riverton East" already contains
     * "Riverton" and is returned alone; and an empty locality returns the city.
     */
    public String getCityDisplayAddress() {
        String tempCity = city;
        String tempLocality = locality;
        if (TextUtils.isEmpty(city)) {
            tempCity = "";
        }
        if (TextUtils.isEmpty(locality)) {
            tempLocality = "";
        }

        if (tempLocality.contains(tempCity) || tempLocality.equals(tempCity)) {
            return tempLocality;
        } else if (TextUtils.isEmpty(tempLocality) && !TextUtils.isEmpty(tempCity)) {
            return tempCity;
        } else if (!TextUtils.isEmpty(tempCity) || TextUtils.isEmpty(tempLocality)) {
            String newAddress = "";
            if (!TextUtils.isEmpty(tempCity) && !TextUtils.isEmpty(tempLocality))
                newAddress = tempLocality + " , " + tempCity;
            return newAddress;
        } else {
            return tempLocality;
        }
    }

    /**
     * Falls back from city to state, then to the display address; by that last step the city is
     * empty, so the result is the locality or "".
     */
    public String getCityString() {
        if (!TextUtils.isEmpty(city)) {
            return city;
        }
        if (!TextUtils.isEmpty(state)) {
            return state;
        }
        return getCityDisplayAddress();
    }

    /**
     * Uses the same three keys as the private getAnalyticsMap, stored as Bundle strings;
     * coordinates are never added here.
     */
    public Bundle getV2AnalyticsProperties() {

        Bundle userAnalyticsMap = new Bundle();
        if (!TextUtils.isEmpty(getState())) {
            userAnalyticsMap.putString("LOCATION_STATE", getState());
        }
        if (!TextUtils.isEmpty(getCity())) {
            userAnalyticsMap.putString("LOCATION_CITY", getCity());
        }
        if (!TextUtils.isEmpty(getLocality())) {
            userAnalyticsMap.putString("Location Area", getLocality());
        }

        return userAnalyticsMap;
    }

    /**
     * A null prediction leaves the object untouched; otherwise all three fields are overwritten.
     */
    public void setFields(AutocompletePrediction autocompletePrediction) {

        if (autocompletePrediction == null) {
            return;
        }
        this.placeName = autocompletePrediction.getPrimaryText(null).toString();
        this.placeId = autocompletePrediction.getPlaceId();
        this.address = autocompletePrediction.getFullText(null).toString();


    }

    private HashMap<String, Object> getAnalyticsMap() {
        HashMap<String, Object> addressAnalyticsMap = new HashMap<>();
        if (!TextUtils.isEmpty(getState())) {
            addressAnalyticsMap.put("LOCATION_STATE", getState());
        }
        if (!TextUtils.isEmpty(getCity())) {
            addressAnalyticsMap.put("LOCATION_CITY", getCity());
        }
        if (!TextUtils.isEmpty(getLocality())) {
            addressAnalyticsMap.put("Location Area", getLocality());
        }
        return addressAnalyticsMap;
    }

    /**
     * A null Place changes nothing. Without address components, the method stops right after the
     * address step, so coordinates are not copied either, even when the Place has them.
     */
    public void setFields(Place place) {
        if (place == null) {
            return;
        }
        if (TextUtils.isEmpty(this.address))
            this.address = place.getAddress();
        if (place.getAddressComponents() == null) {
            return;
        }
        // Sublocality names are only collected during the loop and joined into locality after it,
        // so their position in the component list does not matter.
        String sublocalityLevel1 = null;
        String sublocalityLevel2 = null;
        String sublocalityLevel3 = null;
        if (place.getLatLng() != null) {
            this.locationModel = new LocationModel(place.getLatLng().latitude, place.getLatLng().longitude);
        }
        // Each component's types are checked in this order, and only the first match applies.
        // administrative_area_level_2 fills city only while city is still empty: if it comes
        // before a locality component, the locality overwrites it, and if a locality came first,
        // it is skipped. Components of other types are ignored.
        for (AddressComponent addressComponent : place.getAddressComponents().asList()) {
            if (addressComponent.getTypes().contains("street_number")) {
                this.flatOrBuildingNumber = addressComponent.getName();
            } else if (addressComponent.getTypes().contains("route")) {
                this.street = addressComponent.getName();
            } else if (addressComponent.getTypes().contains("locality")) {
                this.city = addressComponent.getName();
            } else if (addressComponent.getTypes().contains("administrative_area_level_2") && TextUtils.isEmpty(this.city)) {
                this.city = addressComponent.getName();
            } else if (addressComponent.getTypes().contains("administrative_area_level_1")) {
                this.state = addressComponent.getName();
            } else if (addressComponent.getTypes().contains("postal_code")) {
                this.zip = addressComponent.getName();
            } else if (addressComponent.getTypes().contains("sublocality_level_3")) {
                sublocalityLevel3 = addressComponent.getName();
            } else if (addressComponent.getTypes().contains("sublocality_level_2")) {
                sublocalityLevel2 = addressComponent.getName();
            } else if (addressComponent.getTypes().contains("sublocality_level_1")) {
                sublocalityLevel1 = addressComponent.getName();
            }
        }
        // Always assigned, so any earlier locality is replaced. Parts run from most to least
        // specific, e.g. sublocalityLevel3, sublocalityLevel2, sublocalityLevel1.
        this.locality = StringUtils.joinNonNull(", ", sublocalityLevel3, sublocalityLevel2, sublocalityLevel1);
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getFlatOrBuildingNumber() {
        return flatOrBuildingNumber;
    }

    public String getLocality() {
        return locality;
    }

    public LocationModel getLocationModel() {
        return locationModel;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getZip() {
        return zip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFlatOrBuildingNumber(String flatOrBuildingNumber) {
        this.flatOrBuildingNumber = flatOrBuildingNumber;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLocationModel(LocationModel locationModel) {
        this.locationModel = locationModel;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Requires address, city, state and locality, plus a location whose latitude and longitude are
     * both other than exactly 0.0; placeId, street, zip and building number are not checked. After
     * setFields with a Place that lacks address components, locationModel stays null unless it is
     * set separately, so validation fails.
     */
    public boolean validateAddress() {
        return !((this.address == null || this.city == null || this.state == null || this.locality == null || this.locationModel == null || this.locationModel.getLatitude() == 0.0) || this.locationModel.getLongitude() == 0.0);
    }
}
