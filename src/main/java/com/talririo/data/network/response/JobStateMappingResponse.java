/*
 * Describes one job state, with its key, its parent state and a list of values for each language.
 * The static helpers take the whole array of states and either index it by key or group child keys
 * under each parent. Language lookup builds a map from valueList on first use and reuses it, so
 * valueList must be set before the first call to getValueForLanguage.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobStateMappingResponse {

    @Expose
    @SerializedName("key")
    String key;

    @Expose
    @SerializedName("parent_state")
    String parentState;

    @Expose
    @SerializedName("values")
    List<GenericKeyValueResponse> valueList;

    /**
     * This map is not bound to JSON. It is built from valueList on the first language lookup and
     * is never rebuilt, so a later setValueList is not reflected in it.
     */
    private Map<String, GenericKeyValueResponse> valueListKeyMap;

    /**
     * The items array must be non-null. When two items share a key, the later one overwrites the
     * earlier one in the map.
     */
    public static Map<String, JobStateMappingResponse> getMapping(JobStateMappingResponse[] items) {
        Map<String, JobStateMappingResponse> itemMap = new HashMap<>();
        for (JobStateMappingResponse item : items) {
            itemMap.put(item.getKey(), item);
        }
        return itemMap;
    }

    /**
     * Groups child state keys by parent in array order. For example, items A and B with parent P
     * and item C with parent Q give {P: [A, B], Q: [C]}. HashMap allows a null key, so items that
     * have no parent are grouped under null.
     */
    public static Map<String, List<String>> getParentStateMapping(JobStateMappingResponse[] items) {
        Map<String, List<String>> mapping = new HashMap<>();
        for (JobStateMappingResponse item : items) {
            if (mapping.containsKey(item.getParentState()) && mapping.get(item.getParentState()) != null) {
                mapping.get(item.getParentState()).add(item.getKey());
            } else {
                List<String> childStates = new ArrayList<>();
                childStates.add(item.getKey());
                mapping.put(item.getParentState(), childStates);
            }
        }
        return mapping;
    }

    public String getKey() {
        return key;
    }

    public String getParentState() {
        return parentState;
    }

    public List<GenericKeyValueResponse> getValueList() {
        return valueList;
    }

    /**
     * Looks up the requested language and falls back to the "en" entry when it is absent. It
     * returns null when neither is present, because Map.get returns null for a missing key.
     */
    public GenericKeyValueResponse getValueForLanguage(String language) {
        if (valueListKeyMap == null) {
            valueListKeyMap = GenericKeyValueResponse.getMapping(valueList);
        }

        return valueListKeyMap.containsKey(language) ? valueListKeyMap.get(language) : valueListKeyMap.get("en");
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setParentState(String parentState) {
        this.parentState = parentState;
    }

    public void setValueList(List<GenericKeyValueResponse> valueList) {
        this.valueList = valueList;
    }
}
