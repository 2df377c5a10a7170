/*
 * Turns a list of GenericKeyValueRequest into JSON text and back, using one static Gson instance
 * shared by both methods.
 */
package com.talririo.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talririo.data.network.request.GenericKeyValueRequest;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class GenericKeyRequestConverter implements Serializable {

    private static Gson gson = new Gson();

    /**
     * A null string gives a new empty list rather than null, but the text "null", which
     * genericObjectListToString writes for a null list, still parses back to null.
     */
    public static ArrayList<GenericKeyValueRequest> stringToGenricObjectList(String data) {
        if (data == null) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<ArrayList<GenericKeyValueRequest>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    public static String genericObjectListToString(ArrayList<GenericKeyValueRequest> someObjects) {
        return gson.toJson(someObjects);
    }
}
