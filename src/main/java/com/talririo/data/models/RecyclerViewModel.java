/*
 * Wraps one item of a RecyclerView list: a typed data payload, a type string that getIntType maps
 * to a view-type integer, and a map of extra values keyed by integers. The header and footer flags
 * live in that map under KEY_SHOW_HEADER and KEY_SHOW_FOOTER and read back as false unless a
 * Boolean was stored there.
 */
package com.talririo.data.models;

import java.util.HashMap;
import java.util.Map;

public class RecyclerViewModel<T> {
    /**
     * These are the view-type codes that getIntType returns. Their numbers overlap with the meta
     * keys below, but the two sets are used in different places.
     */
    public static final int INT_SALARY = 0;
    public static final int INT_BASIC_INFO = 1;
    public static final int INT_SKILLS = 2;
    public static final int INT_LANGUAGES = 3;
    public static final int INT_DESCRIPTION = 4;
    public static final int INT_PERKS_AND_BENEFITS = 5;
    public static final int INT_RECRUITER = 6;
    public static final int INT_COMPANY = 7;
    /**
     * These are keys into metaMap, not view types.
     */
    public static final int KEY_SHOW_FOOTER = 2;
    public static final int KEY_SHOW_HEADER = 1;
    private T data;
    private String type;
    private Map<Integer, Object> metaMap = new HashMap<>();


    /**
     * Returns false when the key is missing or holds a non-Boolean value. For example, after
     * addToMeta(KEY_SHOW_FOOTER, "yes") this still returns false.
     */
    public boolean isShowFooter() {
        return metaMap.get(KEY_SHOW_FOOTER) != null && metaMap.get(KEY_SHOW_FOOTER) instanceof Boolean ? (boolean) metaMap.get(KEY_SHOW_FOOTER) : false;
    }

    public boolean isShowHeader() {
        return metaMap.get(KEY_SHOW_HEADER) != null && metaMap.get(KEY_SHOW_HEADER) instanceof Boolean ? (boolean) metaMap.get(KEY_SHOW_HEADER) : false;
    }

    /**
     * A null argument resets the field to a new empty map, so later addToMeta calls never see
     * null. A non-null map is kept by reference, so changes made through either reference show up
     * in both.
     */
    public void setMetaMap(Map<Integer, Object> metaMap) {
        if (metaMap == null) {
            this.metaMap = new HashMap<>();
        } else {
            this.metaMap = metaMap;
        }
    }


    public RecyclerViewModel(String type) {
        this.type = type;
    }

    public RecyclerViewModel() {

    }

    public RecyclerViewModel(String type, T data) {
        this.data = data;
        this.type = type;
    }


    public void addToMeta(int key, Object value) {
        metaMap.put(key, value);
    }

    public T getData() {
        return data;
    }

    public Object getFromMeta(int key) {
        return metaMap.get(key);
    }

    /**
     * Maps the type string to one of the INT_ codes and returns -1 for any other string. A null
     * type makes the switch throw NullPointerException.
     */
    public int getIntType() {
        switch (type) {
            case "salary_job_type":
                return INT_SALARY;
            case "basic_info":
                return INT_BASIC_INFO;
            case "skills":
                return INT_SKILLS;
            case "languages":
                return INT_LANGUAGES;
            case "job_description":
                return INT_DESCRIPTION;
            case "perks_and_benefits":
                return INT_PERKS_AND_BENEFITS;
            case "recruiter_info":
                return INT_RECRUITER;
            case "company_info":
                return INT_COMPANY;
        }
        return -1;
    }

    public Map<Integer, Object> getMetaMap() {
        return metaMap;
    }

    public String getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setShowFooter(boolean value) {
        addToMeta(KEY_SHOW_FOOTER, value);
    }

    public void setShowHeader(boolean value) {
        addToMeta(KEY_SHOW_HEADER, value);
    }

    public void setType(String type) {
        this.type = type;
    }
}
