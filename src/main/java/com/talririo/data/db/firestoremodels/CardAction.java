/*
 * Builds a card action from a raw map, copying the label, deep link, api and method strings and
 * parsing the body entry into a Gson JsonObject.
 */
package com.talririo.data.db.firestoremodels;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class CardAction {
    String label;
    String deepLink;

    String api;

    JsonObject body;

    String method;

    /**
     * Returns null for a null map. The api and body entries are read through toString, so both
     * keys must be present or a NullPointerException follows.
     */
    public static CardAction fromMap(Map map) {
        if (map == null) {
            return null;
        }

        CardAction cardAction = new CardAction();

        cardAction.setLabel((String) map.get("label"));
        cardAction.setDeepLink((String) map.get("deep_link"));
        // Uses toString rather than a cast, so a non-string api value is kept as its text form.
        cardAction.setApi(map.get("api").toString());
        cardAction.setMethod((String) map.get("method"));
        // getAsJsonObject throws IllegalStateException when the body text parses to any JSON value
        // other than an object.
        JsonObject object = new JsonParser().parse(map.get("body").toString()).getAsJsonObject();
        cardAction.setBody(object);
        return cardAction;
    }

    public String getApi() {
        return api;
    }

    public String getLabel() {
        return label;
    }

    public String getMethod() {
        return method;
    }

    public JsonObject getBody() {
        return body;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setBody(JsonObject body) {
        this.body = body;
    }
}
