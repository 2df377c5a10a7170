/*
 * Turns a list of Skill into JSON text and back through a single static Gson shared by both
 * methods.
 */
package com.talririo.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talririo.data.network.response.Skill;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class SkillCoverter implements Serializable {

    private static Gson gson = new Gson();

    /**
     * Null input yields a new empty list; any non-null text goes to Gson unchanged, so the text
     * "null" still yields null.
     */
    public static ArrayList<Skill> stringToSkillObjectList(String data) {
        if (data == null) {
            return new ArrayList<>();
        }

        Type listType = new TypeToken<ArrayList<Skill>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    public static String skillObjectListToString(ArrayList<Skill> someObjects) {
        return gson.toJson(someObjects);
    }
}
