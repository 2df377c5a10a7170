package com.talririo.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a staff picker list shows and loads (StaffListFragment, SelectStaffActivity): the list type
 * and its request, the texts and art of its title, empty, error and loading states, its buttons,
 * and whether rows are clickable, checkable, multi-select, searchable and filterable.
 */
public class SelectStaffConfigModel implements Parcelable {
    public String staffListType;
    public String title;
    public String titleDesc;
    public String searchHint;
    public String emptyTitle;
    public String emptyDesc;
    public String emptyButton;
    public String errorTitle;
    public String errorDesc;
    public String errorButton;
    public String progress;
    public String staffCountLabel;
    public String positiveButton;
    public String negativeButton;
    public String filterType;
    public Object request;
    public Integer emptyDrawable;
    public Integer errorDrawable;
    public Integer positiveButtonBg;
    public Integer negativeButtonBg;
    public Integer positiveButtonTextColor;
    public Integer negativeButtonTextColor;
    public Integer selectionLimit;
    public boolean checkBoxVisible;
    public boolean clickable;
    public boolean filterEnabled;
    public boolean multiSelect;
    public boolean searchEnabled;

    public SelectStaffConfigModel() {
    }

    public SelectStaffConfigModel(String staffListType) {
        this.staffListType = staffListType;
    }

    // The list type is also set as "type".
    public String getType() {
        return staffListType;
    }

    public void setType(String type) {
        this.staffListType = type;
    }

    public boolean isCheckBoxVisible() {
        return checkBoxVisible;
    }

    public void setCheckBoxVisible(boolean checkBoxVisible) {
        this.checkBoxVisible = checkBoxVisible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    protected SelectStaffConfigModel(Parcel in) {
        staffListType = in.readString();
        title = in.readString();
        titleDesc = in.readString();
        searchHint = in.readString();
        emptyTitle = in.readString();
        emptyDesc = in.readString();
        emptyButton = in.readString();
        errorTitle = in.readString();
        errorDesc = in.readString();
        errorButton = in.readString();
        progress = in.readString();
        staffCountLabel = in.readString();
        positiveButton = in.readString();
        negativeButton = in.readString();
        filterType = in.readString();
        request = in.readValue(getClass().getClassLoader());
        emptyDrawable = (Integer) in.readValue(Integer.class.getClassLoader());
        errorDrawable = (Integer) in.readValue(Integer.class.getClassLoader());
        positiveButtonBg = (Integer) in.readValue(Integer.class.getClassLoader());
        negativeButtonBg = (Integer) in.readValue(Integer.class.getClassLoader());
        positiveButtonTextColor = (Integer) in.readValue(Integer.class.getClassLoader());
        negativeButtonTextColor = (Integer) in.readValue(Integer.class.getClassLoader());
        selectionLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        checkBoxVisible = in.readByte() != 0;
        clickable = in.readByte() != 0;
        filterEnabled = in.readByte() != 0;
        multiSelect = in.readByte() != 0;
        searchEnabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(staffListType);
        dest.writeString(title);
        dest.writeString(titleDesc);
        dest.writeString(searchHint);
        dest.writeString(emptyTitle);
        dest.writeString(emptyDesc);
        dest.writeString(emptyButton);
        dest.writeString(errorTitle);
        dest.writeString(errorDesc);
        dest.writeString(errorButton);
        dest.writeString(progress);
        dest.writeString(staffCountLabel);
        dest.writeString(positiveButton);
        dest.writeString(negativeButton);
        dest.writeString(filterType);
        dest.writeValue(request);
        dest.writeValue(emptyDrawable);
        dest.writeValue(errorDrawable);
        dest.writeValue(positiveButtonBg);
        dest.writeValue(negativeButtonBg);
        dest.writeValue(positiveButtonTextColor);
        dest.writeValue(negativeButtonTextColor);
        dest.writeValue(selectionLimit);
        dest.writeByte((byte) (checkBoxVisible ? 1 : 0));
        dest.writeByte((byte) (clickable ? 1 : 0));
        dest.writeByte((byte) (filterEnabled ? 1 : 0));
        dest.writeByte((byte) (multiSelect ? 1 : 0));
        dest.writeByte((byte) (searchEnabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectStaffConfigModel> CREATOR = new Creator<SelectStaffConfigModel>() {
        @Override
        public SelectStaffConfigModel createFromParcel(Parcel in) {
            return new SelectStaffConfigModel(in);
        }

        @Override
        public SelectStaffConfigModel[] newArray(int size) {
            return new SelectStaffConfigModel[size];
        }
    };
}
