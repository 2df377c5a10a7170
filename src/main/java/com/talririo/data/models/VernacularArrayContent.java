package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One named string array of a vernacular content module ("array_list" entries): the array's name
 * and its items in the chosen language.
 */
public class VernacularArrayContent {

    @SerializedName("array_name")
    private String arrayName;

    @SerializedName("items")
    private List<String> items;

    public String getArrayName() {
        return arrayName;
    }

    public String[] getItemArray() {
        return items == null ? new String[0] : items.toArray(new String[0]);
    }
}
