/*
 * Key/value text entry that Gson can parse and that can pass between Android components as a
 * Parcelable. It also serves as a selectable item whose selectable key is its key and whose shown
 * text is its value. Alongside the parsed fields it carries a checked flag that survives
 * parcelling.
 */
package com.talririo.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.callbacks.SelectableItem2;

public class VernacularKeyValueContent implements SelectableItem2, Parcelable {

    public static final Creator<VernacularKeyValueContent> CREATOR = new Creator<VernacularKeyValueContent>() {
        @Override
        public VernacularKeyValueContent createFromParcel(Parcel in) {
            return new VernacularKeyValueContent(in);
        }

        @Override
        public VernacularKeyValueContent[] newArray(int size) {
            return new VernacularKeyValueContent[size];
        }
    };
    /**
     * Accepts the value under key, lang_key or id, so payloads that use any of these names fill
     * the same field.
     */
    @SerializedName(value = "key", alternate = {"lang_key", "id"})
    private String key;
    /**
     * Filled from value or description; default_value below is filled from default_value or desc.
     */
    @SerializedName(value = "value", alternate = "description")
    private String value;
    @SerializedName(value = "default_value", alternate = "desc")
    private String default_value;

    @SerializedName("image_url")
    private String imageUrl;
    private boolean isChecked;


    public VernacularKeyValueContent(String key, String value, String defaultValue) {
        this.key = key;
        this.value = value;
        this.default_value = defaultValue;
    }

    public VernacularKeyValueContent(String key, String value, String defaultValue, String imageUrl) {
        this.key = key;
        this.value = value;
        this.default_value = defaultValue;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads in exactly the order writeToParcel writes: key, value, default_value, imageUrl, then
     * one byte for the checked flag. Changing either side alone shifts every later field.
     */
    protected VernacularKeyValueContent(Parcel in) {
        key = in.readString();
        value = in.readString();
        default_value = in.readString();
        imageUrl = in.readString();
        isChecked = in.readByte() != 0x00;
    }

    public VernacularKeyValueContent() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(default_value);
        dest.writeString(imageUrl);
        // The boolean is stored as a byte, 1 for checked and 0 otherwise, matching the != 0 test
        // when it is read back.
        dest.writeByte((byte) (isChecked ? 0x01 : 0x00));
    }

    public String getDefaultValue() {
        return default_value;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    @Override
    public String getSelectableKey() {
        return key;
    }

    @Override
    public String getDisplayValue() {
        return value;
    }
}
