/*
 * Describes one key/value item sent as JSON, with an optional key-id list and skill-type and type
 * tags. The static helper flattens a list of these items into only their value strings, keeping
 * their order.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GenericKeyValueRequest {

    public GenericKeyValueRequest() {
    }

    @Expose
    @SerializedName("key")
    String key;

    /**
     * Always returns a new ArrayList: empty for a null or empty input, otherwise one entry per
     * item in input order, keeping duplicates and null values. A null element in the list throws
     * NullPointerException when getValue is called on it. Example: items with values "Java", null,
     * "Java" give ["Java", null, "Java"].
     */
    public static List<String> getValueStringList(List<GenericKeyValueRequest> genericKeyValueResponses) {
        List<String> valuesList = new ArrayList<>();
        if (genericKeyValueResponses == null || genericKeyValueResponses.size() == 0) return valuesList;
        for (GenericKeyValueRequest response : genericKeyValueResponses) {
            valuesList.add(response.getValue());
        }

        return valuesList;
    }

    /**
     * The setter stores the caller's list reference, so later changes to that list show up in this
     * request.
     */
    @Expose
    @SerializedName("key_id")
    List<String> keyIdList;

    @Expose
    @SerializedName("skill_type")
    String skillType;

    @Expose
    @SerializedName("type")
    String type;

    @Expose
    @SerializedName("value")
    String value;

    public String getKey() {
        return key;
    }

    public List<String> getKeyIdList() {
        return keyIdList;
    }

    public String getSkillType() {
        return skillType;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyIdList(List<String> keyIdList) {
        this.keyIdList = keyIdList;
    }

    public void setSkillType(String skillType) {
        this.skillType = skillType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
