/*
 * Turns a list of strings into a JSON array string and back, creating a fresh Gson for every call.
 */
package com.talririo.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ListConverter implements Serializable {

    /**
     * Null maps to null in both directions; a list holding a and b becomes the text ["a","b"], and
     * that text parses back to the same two-element list.
     */
    public String fromListToString(ArrayList<String> list) {
        if (list != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<String>() {
            }.getType();
            return gson.toJson(list);
        } else {
            return null;
        }
    }

    public ArrayList<String> fromStringToList(String list) {
        if (list != null) {
            return new Gson().fromJson(list, new TypeToken<ArrayList<String>>() {
            }.getType());
        } else {
            return null;
        }
    }
}
