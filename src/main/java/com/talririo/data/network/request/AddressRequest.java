/*
 * Models a postal address with optional geo coordinates for requests, and turns it into other
 * shapes. A raw key/value map can be converted into an instance, and the fields can be formatted
 * as a comma-joined string. The fields can also be exported as analytics maps. The public
 * analytics method chooses between two private map builders: one adds latitude and longitude, the
 * other only the text fields. It then tags the copied map with an optional action.
 */
package com.talririo.data.network.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.callbacks.AchievementParcelSource;

public class AddressRequest implements AchievementParcelSource, Serializable {
	@Expose
	@SerializedName("locality")
	String locality;

	@Expose
	@SerializedName("street")
	String street;

	@Expose
	@SerializedName("flat_or_building_number")
	String flatOrBuildingNumber;

	@Expose
	@SerializedName("city")
	String city;

	@Expose
	@SerializedName("state")
	String state;

	@Expose
	@SerializedName("zip")
	String zip;

	@Expose
	@SerializedName("place_id")
	String placeId;

	@Expose
	@SerializedName("place_name")
	String placeName;

	/**
	 * Written under the same geoCoordinate key that getObjectFromMap reads, so a map produced from
	 * this JSON round-trips the location.
	 */
	@Expose
	@SerializedName("geoCoordinate")
	LocationRequest location;

	/**
	 * Returns null for a null map. Otherwise every listed key is cast straight to String, so a
	 * non-String value under any of them throws ClassCastException, and a missing key leaves that
	 * field null. place_name is not among the keys read, so placeName stays null on the result.
	 * The nested geoCoordinate map is handed to LocationRequest.getObjectFromMap.
	 */
	public static AddressRequest getObjectFromMap(Map<String, Object> jobContactMap) {
		if (jobContactMap == null) {
			return null;
		}
		AddressRequest addressRequest = new AddressRequest();
		addressRequest.setLocality((String) jobContactMap.get("locality"));
		addressRequest.setStreet((String) jobContactMap.get("street"));
		addressRequest.setFlatOrBuildingNumber((String) jobContactMap.get("flat_or_building_number"));
		addressRequest.setCity((String) jobContactMap.get("city"));
		addressRequest.setState((String) jobContactMap.get("state"));
		addressRequest.setZip((String) jobContactMap.get("zip"));
		addressRequest.setPlaceId((String) jobContactMap.get("place_id"));
		addressRequest.setLocation(LocationRequest.getObjectFromMap((Map<String, Object>) jobContactMap.get("geoCoordinate")));

		return addressRequest;
	}

	/**
	 * Adds state, city and locality only when non-empty, and latitude and longitude whenever a
	 * location object is present, even if its values are unset. It backs the allMap=true branch of
	 * getAnalyticsMap.
	 */
	private HashMap<String, Object> getUserMap() {
		HashMap<String, Object> userMap = new HashMap<>();

		if (!TextUtils.isEmpty(this.getState())) {
			userMap.put("LOCATION_STATE", this.getState());
		}

		if (!TextUtils.isEmpty(this.getCity())) {
			userMap.put("LOCATION_CITY", this.getCity());
		}

		if (!TextUtils.isEmpty(this.getLocality())) {
			userMap.put("Location Area", this.getLocality());
		}

		if (this.getLocation() != null) {
			userMap.put("Latitude", this.getLocation().getLatitude());
			userMap.put("Longitude", this.getLocation().getLongitude());
		}

		return userMap;
	}

	/**
	 * The chosen private map is copied into a fresh HashMap before ACTION is added. For example,
	 * with state "Goa", a location set, allMap false and action "save", the result is
	 * {LOCATION_STATE=Goa, ACTION=save}. With allMap true it would also carry Latitude and
	 * Longitude. An empty or null action adds no ACTION key.
	 */
	public HashMap<String, Object> getAnalyticsMap(String action, boolean allMap) {
		HashMap<String, Object> analyticsMap = new HashMap<String, Object>(allMap ? getUserMap() : getAnalyticsMap());

		if (!TextUtils.isEmpty(action)) {
			analyticsMap.put("ACTION", action);
		}

		return analyticsMap;
	}

	/**
	 * Appends street, locality, city, state and zip in that order, skipping only null parts, so
	 * empty strings still add a comma. Every part but zip is followed by a comma with no space.
	 * With street "A", city "B" and the rest null, the result is "A,B,", which keeps a trailing
	 * comma. Flat or building number and place name are never included.
	 */
	public String getFormattedAddress() {
		StringBuilder strAddress = new StringBuilder();
		if (this.street != null) {
			strAddress.append(this.street);
			strAddress.append(",");
		}
		if (this.locality != null) {
			strAddress.append(this.locality);
			strAddress.append(",");
		}
		if (this.city != null) {
			strAddress.append(this.city);
			strAddress.append(",");
		}
		if (this.state != null) {
			strAddress.append(this.state);
			strAddress.append(",");
		}
		if (this.zip != null) {
			strAddress.append(this.zip);
		}
		return strAddress.toString();
	}

	// region Private Methods

	private HashMap<String, Object> getAnalyticsMap() {
		// Uses the same three text keys as getUserMap but never the coordinates; it serves the
		// allMap=false branch.
		HashMap<String, Object> analyticsMap = new HashMap<>();

		if (!TextUtils.isEmpty(this.getState())) {
			analyticsMap.put("LOCATION_STATE", this.getState());
		}

		if (!TextUtils.isEmpty(this.getCity())) {
			analyticsMap.put("LOCATION_CITY", this.getCity());
		}

		if (!TextUtils.isEmpty(this.getLocality())) {
			analyticsMap.put("Location Area", this.getLocality());
		}

		return analyticsMap;
	}
	// endregion

	// region Getter Setter

	public String getCity() {
		return city;
	}

	public String getFlatOrBuildingNumber() {
		return flatOrBuildingNumber;
	}

	public String getLocality() {
		return locality;
	}

	public LocationRequest getLocation() {
		return location;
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

	public void setCity(String city) {
		this.city = city;
	}

	public void setFlatOrBuildingNumber(String flatOrBuildingNumber) {
		this.flatOrBuildingNumber = flatOrBuildingNumber;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public void setLocation(LocationRequest location) {
		this.location = location;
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
	 * The location is printed through its own toString, and null fields appear as the text null.
	 */
	@Override
	public String toString() {
		return "AddressRequest{" +
				"locality='" + locality + '\'' +
				", street='" + street + '\'' +
				", flatOrBuildingNumber='" + flatOrBuildingNumber + '\'' +
				", city='" + city + '\'' +
				", state='" + state + '\'' +
				", zip='" + zip + '\'' +
				", placeId='" + placeId + '\'' +
				", placeName='" + placeName + '\'' +
				", location=" + location +
				'}';
	}
	// endregion
}
