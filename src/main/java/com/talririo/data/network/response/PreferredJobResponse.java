/*
 * Gson-mapped preferred job made of a category, its specializations and a matched flag. Static
 * helpers turn a list of these into analytics maps or into a category-to-specializations map. The
 * two value-list helpers collect distinct category or specialization values through a HashSet, and
 * the analytics helpers build on them, so their output follows hash order rather than input order.
 * Every path to the category goes through getCategory, which copies the matched flag onto it
 * before returning it.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.localization.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PreferredJobResponse implements Serializable {

    @Expose
    @SerializedName("is_matched")
    private boolean isMatched;

    @Expose
    @SerializedName("category")
    private GenericKeyValueResponse category;

    @Expose
    @SerializedName("specialization")
    private List<GenericKeyValueResponse> specializationList;

    /**
     * Numbers distinct values from 1 as CATEGORY_n and SPECIALIZATION_n, then adds the
     * comma-joined CATEGORIES and SPECIALIZATIONS entries. For two entries with category Sales and
     * specializations [A, B] and [B], it yields CATEGORY_1=Sales, two SPECIALIZATION keys for A
     * and B in hash order, and CATEGORIES built from the single value Sales. A null list gives an
     * empty map.
     */
    public static HashMap<String, Object> getAnalyticsMap(List<PreferredJobResponse> list) {
        HashMap<String, Object> map = new HashMap<>();
        if (list == null) {
            return map;
        }

        List<String> categoryVSList = getCategoryValueStringList(list);
        List<String> specializationVSList = getSpecializationValueStringList(list);

        for (int i = 0; i < categoryVSList.size(); i++) {
            map.put("CATEGORY_" + (i + 1), categoryVSList.get(i));
        }
        for (int i = 0; i < specializationVSList.size(); i++) {
            map.put("SPECIALIZATION_" + (i + 1), specializationVSList.get(i));
        }

        map.put("CATEGORIES", StringUtils.joinWithComma(categoryVSList));
        map.put("SPECIALIZATIONS", StringUtils.joinWithComma(specializationVSList));

        return map;
    }

    /**
     * Uses the same inputs but stores the deduplicated lists themselves under the two keys instead
     * of numbered entries; a null list gives an empty map.
     */
    public static HashMap<String, Object> getAnalyticsUserMap(List<PreferredJobResponse> list) {
        HashMap<String, Object> map = new HashMap<>();
        if (list == null) {
            return map;
        }
        map.put("Job Category", getCategoryValueStringList(list));
        map.put("Job Specialization", getSpecializationValueStringList(list));
        return map;
    }

    /**
     * Unlike the other helpers, this one has no null guard, so the list, each entry's category and
     * each specialization list must be non-null. Each entry builds a new Category key. If two keys
     * compare equal, the later entry's list replaces the earlier one.
     */
    public static Map<Category, List<Specialization>> getCategorySpecializationMap(List<PreferredJobResponse> preferredJobList) {
        Map<Category, List<Specialization>> categorySpecializationMap = new HashMap<>();
        for (PreferredJobResponse preferredJobResponse : preferredJobList) {
            Category category = new Category();
            category.setKey(preferredJobResponse.getCategory().getKey());
            category.setValue(preferredJobResponse.getCategory().getValue());
            List<Specialization> specializationList = new ArrayList<>();
            for (GenericKeyValueResponse gkv : preferredJobResponse.getSpecializationList()) {
                Specialization specialization = new Specialization();
                specialization.setSpecializationKey(gkv.getKey());
                specialization.setSpecializationValue(gkv.getValue());
                specializationList.add(specialization);
            }
            categorySpecializationMap.put(category, specializationList);
        }
        return categorySpecializationMap;
    }

    public static List<String> getCategoryValueStringList(List<PreferredJobResponse> list) {
        Set<String> set = new HashSet<>();
        if (list == null) {
            return new ArrayList<>();
        }
        for (PreferredJobResponse preferredJobResponse : list) {
            set.add(preferredJobResponse.getCategory().getValue());
        }
        return new ArrayList<>(set);
    }

    public static List<String> getSpecializationValueStringList(List<PreferredJobResponse> list) {
        Set<String> set = new HashSet<>();
        if (list == null) {
            return new ArrayList<>();
        }
        for (PreferredJobResponse preferredJobResponse : list) {
            List<GenericKeyValueResponse> specializations = preferredJobResponse.getSpecializationList();
            for (GenericKeyValueResponse genericKeyValueResponse : specializations) {
                set.add(genericKeyValueResponse.getValue());
            }
        }
        return new ArrayList<>(set);
    }

    /**
     * Sets the category's active flag from isMatched on every call, so the flag is current
     * whenever the helpers above read the category. A null category throws here.
     */
    public GenericKeyValueResponse getCategory() {
        category.setActive(isMatched);
        return category;
    }

    public List<GenericKeyValueResponse> getSpecializationList() {
        return specializationList;
    }

    public boolean isMatched() {
        return isMatched;
    }

    public void setCategory(GenericKeyValueResponse category) {
        this.category = category;
    }

    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    public void setSpecializationList(List<GenericKeyValueResponse> specializationList) {
        this.specializationList = specializationList;
    }
}
