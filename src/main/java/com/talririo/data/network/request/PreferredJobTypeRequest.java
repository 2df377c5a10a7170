/*
 * Holds one job category and its list of specializations, built by converting response-side
 * Category and Specialization objects into request objects. Static helpers flatten a list of these
 * into duplicate-free string lists of category and specialization values, and getAnalyticsMap
 * wraps those lists in a map under fixed labels.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PreferredJobTypeRequest implements Serializable {

    @SerializedName("category")
    CategoryRequest category;

    @SerializedName("specialization")
    List<SpecializationRequest> specializationList;

    /**
     * A null list gives an empty map; otherwise the map holds exactly two entries, Job Category
     * and Job Specialization, each a deduplicated list.
     */
    public static HashMap<String, Object> getAnalyticsMap(List<PreferredJobTypeRequest> preferredJobTypeList) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (preferredJobTypeList == null) return hashMap;

        hashMap.put("Job Category", getCategoryValueStringList(preferredJobTypeList));
        hashMap.put("Job Specialization", getSpecializationValueStringList(preferredJobTypeList));

        return hashMap;
    }

    public static List<String> getCategoryValueStringList(List<PreferredJobTypeRequest> preferredJobTypeList) {
        // A HashSet drops repeated values, so categories A, B, A give two entries, in no fixed
        // order.
        Set<String> categoryListString = new HashSet<>();

        if (preferredJobTypeList == null) return new ArrayList<>();

        for (PreferredJobTypeRequest preferredJobType : preferredJobTypeList) {
            // Every element must have a category set, or getValue throws NullPointerException.
            categoryListString.add(preferredJobType.getCategory().getValue());
        }

        return new ArrayList<>(categoryListString);
    }

    /**
     * Flattens all specializations across every element, so [X, Y] and [Y, Z] give three values:
     * X, Y and Z, unordered.
     */
    public static List<String> getSpecializationValueStringList(List<PreferredJobTypeRequest> preferredJobTypeList) {
        Set<String> specializationListString = new HashSet<>();

        if (preferredJobTypeList == null) return new ArrayList<>();

        for (PreferredJobTypeRequest preferredJobType : preferredJobTypeList) {
            // Each element needs a non-null specialization list, or this loop throws
            // NullPointerException.
            for (SpecializationRequest specialization : preferredJobType.getSpecializationList()) {
                specializationListString.add(specialization.getSpecializationValue());
            }
        }

        return new ArrayList<>(specializationListString);
    }

    public void setCategory(CategoryRequest categoryRequest) {
        this.category = categoryRequest;
    }

    /**
     * Replaces any earlier list with new request objects copying key and value from each
     * Specialization; a null argument throws NullPointerException.
     */
    public void setSpecializationList(List<Specialization> specializationList) {

        this.specializationList = new ArrayList<>();

        for (Specialization specialization : specializationList) {
            SpecializationRequest specializationRequest = new SpecializationRequest();
            specializationRequest.setSpecializationKey(specialization.getSpecializationKey());
            specializationRequest.setSpecializationValue(specialization.getSpecializationValue());
            this.specializationList.add(specializationRequest);
        }
    }

    /**
     * Copies the key and value into a new CategoryRequest rather than keeping the response object.
     */
    public void setCategory(Category category) {
        this.category = new CategoryRequest();
        this.category.setValue(category.getValue());
        this.category.setKey(category.getKey());
    }

    public CategoryRequest getCategory() {
        return category;
    }

    public List<SpecializationRequest> getSpecializationList() {
        return specializationList;
    }

    /**
     * Unlike setSpecializationList, this keeps the caller's list itself, so later changes to that
     * list show up here.
     */
    public void setSpecializationListString(List<SpecializationRequest> specializationRequestList) {
        this.specializationList = specializationRequestList;
    }
}
