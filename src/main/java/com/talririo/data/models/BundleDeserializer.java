package com.talririo.data.models;

import android.os.Bundle;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Gson adapter that rebuilds a Bundle from a JSON object.
 */
public class BundleDeserializer implements JsonDeserializer<Bundle> {
    @Override
    public Bundle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsJsonObject throws IllegalStateException if the element is not a JSON object.
        return jsonToBundle(json.getAsJsonObject());
    }

    private static Bundle jsonStringToBundle(String string) {
        return jsonToBundle(new JsonParser().parse(string).getAsJsonObject());
    }

    /**
     * Only the "mMap" key is carried over. Its object is turned back into text and parsed again,
     * becoming a child Bundle under the same key. All other keys are dropped.
     */
    private static Bundle jsonToBundle(JsonObject object) {
        Bundle bundle = new Bundle();
        for (String key : object.keySet()) {
            if (key.equals("mMap")) {
                bundle.putBundle(key, jsonStringToBundle(object.get(key).toString()));
            }
        }
        return bundle;
    }
}
