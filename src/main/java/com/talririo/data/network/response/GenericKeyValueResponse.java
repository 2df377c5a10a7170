/*
 * Holds one generic key/value option read from JSON by Gson. It also carries an optional number,
 * description, image, extra text, priority and value type, and it can be written to an Android
 * Parcel. Its value is the display text and its key is the selection key for lists of selectable
 * items. Static helpers turn a list into analytics entries or a comma-joined string, and turn an
 * array or list into a map indexed by key. Parcelling and equality each use only some of the
 * fields.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.callbacks.SelectableItem2;

public class GenericKeyValueResponse implements Parcelable, SelectableItem2 {
    /**
     * Rebuilds instances through the Parcel constructor, which reads the same five strings in the
     * same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<GenericKeyValueResponse> CREATOR = new Parcelable.Creator<GenericKeyValueResponse>() {
        @Override
        public GenericKeyValueResponse createFromParcel(Parcel source) {
            return new GenericKeyValueResponse(source);
        }

        @Override
        public GenericKeyValueResponse[] newArray(int size) {
            return new GenericKeyValueResponse[size];
        }
    };
    /**
     * Gson reads either "key" or "division_code" into this field and writes it as "key"; value,
     * number and imageUrl take alternate names the same way.
     */
    @Expose
    @SerializedName(value = "key", alternate = {"division_code",})
    private String key;
    @Expose
    @SerializedName(value = "value", alternate = {"display_name"})
    private String value;
    @Expose
    @SerializedName(value = "number", alternate = {"step"})
    private String number;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName(value = "image_url", alternate = {"icon"})
    private String imageUrl;
    @Expose
    @SerializedName("extra_text")
    private String extraText;
    @Expose
    @SerializedName("priority")
    private Integer priority;
    /**
     * Starts as "TEXT" in every constructor, so it stays "TEXT" when the JSON has no value_type.
     */
    @Expose
    @SerializedName("value_type")
    private String valueType = "TEXT";
    /**
     * Client-side selection flag with no JSON annotations; it is not parcelled, so a restored copy
     * starts false.
     */
    private boolean isActive = false;

    public GenericKeyValueResponse() {
    }

    public GenericKeyValueResponse(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public GenericKeyValueResponse(String value, String key, String desc) {
        this.value = value;
        this.key = key;
        this.desc = desc;
    }

    public GenericKeyValueResponse(String value, String key, String desc, String extraText) {
        this.value = value;
        this.key = key;
        this.desc = desc;
        this.extraText = extraText;
    }

    /**
     * Reads key, value, number, desc and imageUrl in writeToParcel's order; extraText and priority
     * come back null, valueType "TEXT" and isActive false.
     */
    protected GenericKeyValueResponse(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.number = in.readString();
        this.desc = in.readString();
        this.imageUrl = in.readString();
    }

    /**
     * Puts each item's value under baseKey plus its 1-based position, then puts all values joined
     * under baseKey_SELECTED. For baseKey "ROLE" and values A, B the map is ROLE_1=A, ROLE_2=B,
     * ROLE_SELECTED="A,B". A null or empty list gives an empty map with no _SELECTED entry.
     */
    public static HashMap<String, Object> getListAnalyticsMap(String baseKey, List<GenericKeyValueResponse> genericKeyValueResponseList) {
        HashMap<String, Object> analyticsMap = new HashMap<>();
        if (genericKeyValueResponseList == null || genericKeyValueResponseList.size() == 0) {
            return analyticsMap;
        }

        for (int i = 0; i < genericKeyValueResponseList.size(); i++) {
            analyticsMap.put(baseKey + "_" + (i + 1), genericKeyValueResponseList.get(i).getValue());
        }

        analyticsMap.put(baseKey + "_SELECTED", getListString(genericKeyValueResponseList));

        return analyticsMap;
    }

    /**
     * Joins values with commas and no spaces, adding a comma only between items; a null or empty
     * list returns null rather than an empty string, and a null value is appended as "null".
     */
    public static String getListString(List<GenericKeyValueResponse> genericKeyValueResponseList) {
        if (genericKeyValueResponseList == null || genericKeyValueResponseList.size() == 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < genericKeyValueResponseList.size(); i++) {
            builder.append(genericKeyValueResponseList.get(i).getValue());
            if (i < genericKeyValueResponseList.size() - 1) {
                builder.append(",");
            }
        }

        return builder.toString();
    }

    /**
     * Indexes items by key; when two items share a key the later one replaces the earlier, and a
     * null array gives an empty map.
     */
    public static HashMap<String, GenericKeyValueResponse> getMapping(GenericKeyValueResponse[] genericKeyValueResponse) {
        HashMap<String, GenericKeyValueResponse> genericKeyValueResponseHashMap = new HashMap<>();

        if (genericKeyValueResponse == null) {
            return genericKeyValueResponseHashMap;
        }

        for (GenericKeyValueResponse response : genericKeyValueResponse) {
            genericKeyValueResponseHashMap.put(response.getKey(), response);
        }

        return genericKeyValueResponseHashMap;
    }

    /**
     * Same indexing as the array overload, for lists.
     */
    public static HashMap<String, GenericKeyValueResponse> getMapping(List<GenericKeyValueResponse> genericKeyValueResponse) {
        HashMap<String, GenericKeyValueResponse> genericKeyValueResponseHashMap = new HashMap<>();

        if (genericKeyValueResponse == null) {
            return genericKeyValueResponseHashMap;
        }

        for (GenericKeyValueResponse response : genericKeyValueResponse) {
            genericKeyValueResponseHashMap.put(response.getKey(), response);
        }

        return genericKeyValueResponseHashMap;
    }

    /**
     * Two items are equal when value, key and priority match; the other fields are ignored, and
     * hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GenericKeyValueResponse that = (GenericKeyValueResponse) o;
        return Objects.equals(value, that.value) &&
                Objects.equals(key, that.key) &&
                Objects.equals(priority, that.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, key, priority);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor, because a Parcel is read by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.number);
        dest.writeString(this.desc);
        dest.writeString(this.imageUrl);
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Selection lists show the value as display text, while getSelectableKey returns the key.
     */
    @Override
    public String getDisplayValue() {
        return value;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public String getNumber() {
        return number;
    }

    public Integer getPriority() {
        return priority;
    }

    @Override
    public String getSelectableKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    /**
     * Returns only the value, so anything that renders items through toString shows the display
     * text, or null when value is unset.
     */
    @Override
    public String toString() {
        return value;
    }
}
