package com.talririo.data.models;

import android.os.Bundle;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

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
     * The "mMap" key's object is turned back into text and parsed again, becoming a child Bundle
     * under the same key. Every other key with a string, boolean or number value is put back by
     * that type (a whole number within int range as an int, any other number as a double); keys
     * holding arrays or other objects are dropped.
     */
    private static Bundle jsonToBundle(JsonObject object) {
        Bundle bundle = new Bundle();
        for (String key : object.keySet()) {
            if (key.equals("mMap")) {
                bundle.putBundle(key, jsonStringToBundle(object.get(key).toString()));
            } else if (object.get(key).isJsonPrimitive()) {
                JsonPrimitive value = object.get(key).getAsJsonPrimitive();
                if (value.isString())
                    bundle.putString(key, value.getAsString());
                else if (value.isBoolean())
                    bundle.putBoolean(key, value.getAsBoolean());
                else if (value.getAsDouble() == value.getAsInt())
                    bundle.putInt(key, value.getAsInt());
                else
                    bundle.putDouble(key, value.getAsDouble());
            }
        }
        return bundle;
    }
}
