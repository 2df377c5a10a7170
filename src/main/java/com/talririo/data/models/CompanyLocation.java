/*
 * Public mutable location record holding a city, a sublocality, a formatted address and boxed
 * latitude and longitude. All of them are null after the empty constructor.
 */
package com.talririo.data.models;

public class CompanyLocation {

    public CompanyLocation(Double lat, Double lon, String city, String sublocality, String formatted_address) {
        this.lat = lat;
        this.lon = lon;
        this.city = city;
        this.sublocality = sublocality;
        this.formatted_address = formatted_address;
    }

    public CompanyLocation() {
    }

    public String city;
    public String sublocality;
    public String formatted_address;
    public Double lat;
    public Double lon;
}
