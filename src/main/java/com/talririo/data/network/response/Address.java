/*
 * Holds a postal address from JSON and turns it into display strings or into a UserAddress entity
 * for the database layer. getFullAddress prefers the server's formatted_address and otherwise
 * joins street, locality and city. getPreciseAddress builds a longer form from every non-empty
 * part. getModel copies the fields, plus that full address, into UserAddress. The class is also
 * Parcelable and writes and reads its fields in one fixed order.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.UserAddress;

public class Address implements Parcelable {

    @SerializedName("geoCoordinate")
    @Expose
    Location location;

    @SerializedName("place_name")
    @Expose
    String placeName;

    @SerializedName("locality")
    @Expose
    String locality;

    @SerializedName("street")
    @Expose
    String street;

    @SerializedName("flat_number_or_building_number")
    @Expose
    String buildingNumber;

    @SerializedName("city")
    @Expose
    String city;

    @SerializedName("state")
    @Expose
    String state;

    @SerializedName("zip")
    @Expose
    String zip;

    @SerializedName("staticmap_image_urls")
    @Expose
    MapStaticImage mapStaticImage;

    @SerializedName("formatted_address")
    @Expose
    String formattedAddress;


    public Address() {
    }

    /**
     * Turns a null or empty city into "", so callers such as getFullAddress and getModel never get
     * null from this getter.
     */
    public String getCity() {
        if (TextUtils.isEmpty(city)) {
            return "";
        } else {
            return city;
        }
    }


    /**
     * A non-null formattedAddress wins even when it is empty. Otherwise street and locality are
     * each followed by a comma and city comes last; because getCity never returns null, the city
     * step always runs. Example: street "Main St", locality null and city "Springfield" give "Main
     * St,Springfield", while street "Main St" alone gives "Main St,".
     */
    public String getFullAddress() {
        if (formattedAddress != null) {
            return formattedAddress;
        }
        StringBuilder builder = new StringBuilder();

        if (getStreet() != null) {
            builder.append(getStreet());
            builder.append(",");
        }

        if (getLocality() != null) {
            builder.append(getLocality());
            builder.append(",");
        }

        if (getCity() != null) {
            builder.append(getCity());
        }

        return builder.toString();
    }

    /**
     * City goes through getCity, so a null city is stored as "". The address column gets
     * getFullAddress, which may be the server's formatted string. Location is converted with its
     * own getModel only when it is non-null; otherwise the entity's location stays unset.
     */
    public UserAddress getModel() {
        UserAddress userAddress = new UserAddress();
        userAddress.setPlaceName(getPlaceName());
        userAddress.setLocality(getLocality());
        userAddress.setStreet(getStreet());
        userAddress.setFlatOrBuildingNumber(getBuildingNumber());
        userAddress.setCity(getCity());
        userAddress.setState(getState());
        userAddress.setZip(getZip());
        userAddress.setAddress(getFullAddress());
        if (getLocation() != null) {
            userAddress.setLocationModel(getLocation().getModel());
        }
        return userAddress;

    }

    /**
     * TextUtils.isEmpty skips both null and empty parts. Place, building, street, locality and
     * city each get a trailing ", ", state gets none, and zip is prefixed with "-". Example: city
     * "Springfield", state "IL" and zip "62701" give "Springfield, IL-62701". With only a city the
     * result is "Springfield, ", with the separator still on the end.
     */
    public String getPreciseAddress() {
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(placeName)) {
            builder.append(placeName);
            builder.append(", ");
        }
        if (!TextUtils.isEmpty(buildingNumber)) {
            builder.append(buildingNumber);
            builder.append(", ");
        }

        if (!TextUtils.isEmpty(street)) {
            builder.append(street);
            builder.append(", ");
        }

        if (!TextUtils.isEmpty(locality)) {
            builder.append(locality);
            builder.append(", ");
        }

        if (!TextUtils.isEmpty(city)) {
            builder.append(city);
            builder.append(", ");
        }

        if (!TextUtils.isEmpty(state)) {
            builder.append(state);
        }
        if (!TextUtils.isEmpty(zip)) {
            builder.append("-");
            builder.append(zip);
        }

        return builder.toString();
    }

    @Override
    public String toString() {
        // A null location prints as {}; mapStaticImage and formattedAddress are left out.
        return "Address{" +
                "location=" + (location != null ? location.toString() : "{}") +
                ", placeName='" + placeName + '\'' +
                ", locality='" + locality + '\'' +
                ", street='" + street + '\'' +
                ", buildingNumber='" + buildingNumber + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zip='" + zip + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so the constructor below must read the same types in
        // exactly this order. Here placeName comes before location, unlike in the field
        // declarations. A new field must be added at the same position in both places.
        dest.writeString(this.placeName);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.locality);
        dest.writeString(this.street);
        dest.writeString(this.buildingNumber);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zip);
        dest.writeParcelable(this.mapStaticImage, flags);
        dest.writeString(this.formattedAddress);
    }

    protected Address(Parcel in) {
        this.placeName = in.readString();
        // Passing the class loader lets the Parcel create the nested Location; MapStaticImage
        // below is read the same way.
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.locality = in.readString();
        this.street = in.readString();
        this.buildingNumber = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
        this.mapStaticImage = in.readParcelable(MapStaticImage.class.getClassLoader());
        this.formattedAddress = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild an Address from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getLocality() {
        return locality;
    }

    public Location getLocation() {
        return location;
    }

    public MapStaticImage getMapStaticImage() {
        return mapStaticImage;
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

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setMapStaticImage(MapStaticImage mapStaticImage) {
        this.mapStaticImage = mapStaticImage;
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
}
