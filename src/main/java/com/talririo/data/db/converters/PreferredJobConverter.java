/*
 * Turns a list of PreferredJobResponse into JSON text and back, building a new Gson on each call.
 */
package com.talririo.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talririo.data.network.response.PreferredJobResponse;

import java.lang.reflect.Type;
import java.util.List;

public class PreferredJobConverter {
    /**
     * There is no null check here, so a null or empty string reaches Gson, which returns null for
     * it.
     */
    public static List<PreferredJobResponse> fromString(String value) {
        Type listType = new TypeToken<List<PreferredJobResponse>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromStringMap(List<PreferredJobResponse> lists) {
        Gson gson = new Gson();
        return gson.toJson(lists);
    }
}
