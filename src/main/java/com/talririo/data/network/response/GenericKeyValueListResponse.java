/*
 * Represents a selectable option with a key, URL, action, priority and a list of per-language
 * values. Its display text is the value for the user's language, looked up in a language-to-value
 * map that is built lazily from the value list, with English as the fallback. The object is
 * written to and read from a Parcel by hand, so the Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. Static helpers index arrays of options by key or by
 * priority.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.prefs.UserPreference;

import app.callbacks.SelectableItem2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericKeyValueListResponse implements SelectableItem2 {
    @Expose @SerializedName("key") String key;
    @Expose @SerializedName("url") String url;
    @Expose @SerializedName("values") ArrayList<GenericKeyValueResponse> valueList;
    @Expose @SerializedName("action") String action;
    @Expose @SerializedName("priority") int priority;

    /**
     * Cache keyed by language, built from valueList on first lookup or restored from a Parcel.
     */
    private Map<String, GenericKeyValueResponse> valueListKeyMap;

    /**
     * Wraps the single value as an English entry, so getValueForLanguage returns it for every
     * language through the "en" fallback.
     */
    public GenericKeyValueListResponse(String key, String value) {
        setKey(key);
        setValue(value);
    }

    /**
     * Returns null for a null list; otherwise a list of the same size and order holding each key,
     * nulls included.
     */
    public static ArrayList<String> getKeyList(List<GenericKeyValueListResponse> responseList) {
        if (responseList == null) {
            return null;
        }
        ArrayList<String> itemList = new ArrayList<>(responseList.size());
        for (GenericKeyValueListResponse response : responseList) {
            itemList.add(response.getKey());
        }
        return itemList;
    }

    /**
     * Skips options whose key is null or empty; when two options share a key, the later one
     * replaces the earlier.
     */
    public static HashMap<String, GenericKeyValueListResponse> getKeyMap(GenericKeyValueListResponse[] genericKeyValueListResponses) {
        HashMap<String, GenericKeyValueListResponse> keyMap = new HashMap<>();
        for (GenericKeyValueListResponse response : genericKeyValueListResponses) {
            if (!TextUtils.isEmpty(response.getKey())) {
                keyMap.put(response.getKey(), response);
            }
        }
        return keyMap;
    }

    /**
     * Indexes by priority but filters on the key, as getKeyMap does; two options with priority 1
     * leave only the later one under 1.
     */
    public static HashMap<Integer, GenericKeyValueListResponse> getPriorityMap(GenericKeyValueListResponse[] genericKeyValueListResponses) {
        HashMap<Integer, GenericKeyValueListResponse> keyMap = new HashMap<>();
        for (GenericKeyValueListResponse response : genericKeyValueListResponses) {
            if (!TextUtils.isEmpty(response.getKey())) {
                keyMap.put(response.getPriority(), response);
            }
        }
        return keyMap;
    }

    /**
     * Reads key, url, priority, value list and action, then a map size followed by that many
     * language/value pairs; changing this order without changing writeToParcel makes every field
     * after the change read the wrong data.
     */
    public GenericKeyValueListResponse(Parcel in) {
        key = in.readString();
        url = in.readString();
        priority = in.readInt();
        valueList = in.readArrayList(GenericKeyValueResponse.class.getClassLoader());
        action = in.readString();
        int length = in.readInt();
        // An empty map stays null so that it is rebuilt from valueList on demand
        if (length > 0) {
            valueListKeyMap = new HashMap<>();
        }
        for (int i=0; i<length; i++) {
            String string = in.readString();
            GenericKeyValueResponse response = in.readParcelable(GenericKeyValueResponse.class.getClassLoader());
            valueListKeyMap.put(string, response);
        }
    }

    public static Parcelable.Creator<GenericKeyValueListResponse> CREATOR = new Parcelable.Creator<GenericKeyValueListResponse>() {
        @Override public GenericKeyValueListResponse createFromParcel(Parcel in) { return new GenericKeyValueListResponse(in); }
        @Override public GenericKeyValueListResponse[] newArray(int size) { return new GenericKeyValueListResponse[size]; }
    };

    /**
     * Builds the map once from valueList and reuses it afterwards. Returns the value for the given
     * language, else the "en" value; when neither exists the result is null, and getDisplayValue
     * then throws NullPointerException.
     */
    public GenericKeyValueResponse getValueForLanguage(String language) {
        if (valueListKeyMap == null) {
            valueListKeyMap = GenericKeyValueResponse.getMapping(valueList);
        }
        return (valueListKeyMap.containsKey(language)) ? valueListKeyMap.get(language) : valueListKeyMap.get("en");
    }

    public void setValue(String value) {
        ArrayList<GenericKeyValueResponse> valueList = new ArrayList<>();
        valueList.add(new GenericKeyValueResponse(value, "en"));
        setValueList(valueList);
    }

    public GenericKeyValueListResponse() { }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(url);
        dest.writeInt(priority);
        dest.writeList(valueList);
        dest.writeString(action);
        // A null map is written as size 0, so the reading constructor knows how many pairs follow
        // and leaves its map null.
        dest.writeInt(valueListKeyMap == null ? 0 : valueListKeyMap.size());
        if (valueListKeyMap != null) {
            for (Map.Entry<String, GenericKeyValueResponse> entry : valueListKeyMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }

    public String getAction() {
        return action;
    }

    @Override
    public String getDisplayValue() {
        return getValueForLanguage(UserPreference.getLanguage()).getValue();
    }

    public String getKey() {
        return key;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String getSelectableKey() {
        return getKey();
    }

    public String getUrl() {
        return url;
    }

    public List<GenericKeyValueResponse> getValueList() {
        return valueList;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Replaces the list only; a language map already cached is not rebuilt from it.
     */
    public void setValueList(ArrayList<GenericKeyValueResponse> valueList) {
        this.valueList = valueList;
    }
}
