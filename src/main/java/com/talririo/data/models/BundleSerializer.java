package com.talririo.data.models;

import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter that writes each Bundle entry as a flat JSON property.
 */
public class BundleSerializer implements JsonSerializer<Bundle> {
    @Override
    public JsonElement serialize(Bundle bundle, Type type, JsonSerializationContext context) {
        final JsonObject ret = new JsonObject();
        for (String key : bundle.keySet()) {
            // String values are written as JSON strings. Every other entry is written through the
            // serialization context according to its own type.
            if (bundle.get(key) instanceof String)
                ret.addProperty(key, bundle.getString(key));
            else
                ret.add(key, context.serialize(bundle.get(key)));
        }
        return ret;
    }
}
