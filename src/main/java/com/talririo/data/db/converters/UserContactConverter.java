/*
 * Serializes UserContact lists to JSON, parses JSON string arrays, and pulls contact ids out of
 * contacts.
 */
package com.talririo.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talririo.data.db.entities.UserContact;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserContactConverter {
    /**
     * Writes each whole contact object, not just its id, so fromString, which expects plain
     * strings, cannot read this output back.
     */
    public static String contactIdsFromList(List<UserContact> contactIds) {
        Gson gson = new Gson();
        return gson.toJson(contactIds);
    }

    public static List<String> fromString(String value) {
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Keeps input order and duplicates, and adds a null contact id as null; a null list throws
     * NullPointerException.
     */
    public static List<String> stringList(List<UserContact> contactIds) {
        List<String> ids = new ArrayList<>();
        for (UserContact contact : contactIds) {
            ids.add(contact.getContactId());
        }
        return ids;
    }
}
