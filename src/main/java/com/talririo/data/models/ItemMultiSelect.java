/*
 * Holds one option for a multi-select list: an id, a title, a tag and a checked flag, all of
 * reference types that start as null.
 */
package com.talririo.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemMultiSelect implements Parcelable {
    /**
     * CREATOR is the static factory Android looks up to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<ItemMultiSelect> CREATOR = new Creator<ItemMultiSelect>() {
        public ItemMultiSelect createFromParcel(Parcel parcel) {
            return new ItemMultiSelect(parcel);
        }

        public ItemMultiSelect[] newArray(int i) {
            return new ItemMultiSelect[i];
        }
    };
    private Integer mItemId;
    private Boolean mItemSelected;
    private String mItemTag;
    private String mItemTitle;

    public ItemMultiSelect() {
    }

    public ItemMultiSelect(Parcel parcel) {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Named getChecked and setChecked but backed by mItemSelected; a new item returns null until
     * setChecked is called.
     */
    public Boolean getChecked() {
        return this.mItemSelected;
    }

    public Integer getItemId() {
        return this.mItemId;
    }

    public String getTitle() {
        return this.mItemTitle;
    }

    public String getmItemTag() {
        return this.mItemTag;
    }

    public void setChecked(Boolean itemSelected) {
        this.mItemSelected = itemSelected;
    }

    public void setItemId(Integer itemId) {
        this.mItemId = itemId;
    }

    public void setTitle(String itemTitle) {
        this.mItemTitle = itemTitle;
    }

    public void setmItemTag(String itemTag) {
        this.mItemTag = itemTag;
    }

    /**
     * Returns only the title, so string conversions, such as in an ArrayAdapter, show just the
     * title; an unset title returns null.
     */
    public String toString() {
        return this.mItemTitle;
    }

    public void writeToParcel(Parcel parcel, int i) {
    }
}
