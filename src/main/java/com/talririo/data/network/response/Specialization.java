/*
 * Represents one specialization as a key, a display value and an optional priority read by Gson,
 * and converts it into a database entity and a parcel type. Identity rests on the key alone:
 * equals and hashCode ignore value and priority, so sets and maps treat two entries with the same
 * key as one. The static helpers flatten lists for analytics into a numbered map, a bundle of the
 * first entry, or a comma-joined string of values.
 */
package com.talririo.data.network.response;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.SpecializationEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import parcels.SpecializationParcel;

public class Specialization implements Serializable {

    @Expose
    @SerializedName("value")
    private String specializationValue;

    @Expose
    @SerializedName("key")
    private String specializationKey;

    @Expose
    @SerializedName("priority")
    private Integer priority;

    /**
     * Stores each value under SPECIALIZATION_n, counting from 1, and puts the joined string under
     * the caller's key. For example, values A and B give SPECIALIZATION_1=A, SPECIALIZATION_2=B
     * and analyticsKey="A,B". A null or empty list returns an empty map.
     */
    public static HashMap<String, Object> getListAnalyticsMap(List<Specialization> specializationList, String analyticsKey) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (specializationList != null && specializationList.size() != 0) {
            for (int i = 0; i < specializationList.size(); i++) {
                hashMap.put("SPECIALIZATION_" + (i + 1), specializationList.get(i).getSpecializationValue());
            }
            hashMap.put(analyticsKey, getListString(specializationList));
        }
        return hashMap;
    }

    /**
     * Only the first entry is used. The bundle stays empty when the list is null, empty or starts
     * with null.
     */
    public static Bundle getListAnalyticsProperties(List<Specialization> specializationList) {
        Bundle bundle = new Bundle();
        if (specializationList != null && specializationList.size() != 0 && specializationList.get(0) != null) {
            bundle.putString("SPECIALIZATION_KEY", specializationList.get(0).getSpecializationKey());
            bundle.putString("SPECIALIZATION_VALUE", specializationList.get(0).getSpecializationValue());
        }

        return bundle;
    }

    /**
     * Joins values with a bare comma and no spaces, so A, B and C become "A,B,C". Returns null,
     * not an empty string, for a null or empty list; a null value is appended as the text "null".
     */
    public static String getListString(List<Specialization> specializationList) {
        if (specializationList == null || specializationList.size() == 0) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < specializationList.size(); i++) {
            stringBuilder.append(specializationList.get(i).getSpecializationValue());
            if (i < specializationList.size() - 1) {
                stringBuilder.append(",");
            }
        }

        return stringBuilder.toString();
    }

    public Specialization() {
    }

    public Specialization(String key, String value) {
        this.specializationKey = key;
        this.specializationValue = value;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getSpecializationKey() {
        return specializationKey;
    }

    public String getSpecializationValue() {
        return specializationValue;
    }

    /**
     * Two specializations are equal when both keys are null or when the keys are equal strings,
     * and unequal when only one key is null. Any other object falls back to Object.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Specialization) {
            if (this.specializationKey == null && ((Specialization) obj).getSpecializationKey() == null) {
                return true;
            } else if (this.specializationKey != null) {
                return ((Specialization) obj).getSpecializationKey() != null && this.specializationKey.equals(((Specialization) obj).getSpecializationKey());
            } else {
                return false;
            }
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Collects keys in list order, keeping nulls and duplicates, and returns an empty list for
     * null input; it reads only its argument, not this instance.
     */
    public List<String> getAllKeys(List<Specialization> specializationList) {
        List<String> keyList = new ArrayList<>();

        if (specializationList == null) {

            return keyList;
        }

        for (Specialization specialization : specializationList) {
            keyList.add(specialization.getSpecializationKey());
        }

        return keyList;
    }

    /**
     * The entity receives only the key and value; priority is not carried over.
     */
    public SpecializationEntity getModel() {
        SpecializationEntity specializationEntity = new SpecializationEntity();
        specializationEntity.setValue(this.specializationValue);
        specializationEntity.setKey(this.specializationKey);

        return specializationEntity;
    }

    /**
     * Unlike getModel, this also copies priority along with the key and value.
     */
    public SpecializationParcel getSpecializationParceler() {
        SpecializationParcel specializationParcel = new SpecializationParcel();
        specializationParcel.setPriority(this.getPriority());
        specializationParcel.setKey(this.getSpecializationKey());
        specializationParcel.setValue(this.getSpecializationValue());
        return specializationParcel;
    }

    /**
     * Hashes the key alone, returning 0 for a null key, so equal objects under equals always share
     * a hash code.
     */
    @Override
    public int hashCode() {
        if (this.specializationKey == null) {
            return 0;
        } else {
            return this.specializationKey.hashCode();
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "Specialization{" +
                "specializationValue='" + specializationValue + '\'' +
                ", specializationKey='" + specializationKey + '\'' +
                ", priority=" + priority +
                '}';
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSpecializationKey(String specializationKey) {
        this.specializationKey = specializationKey;
    }

    public void setSpecializationValue(String specializationValue) {
        this.specializationValue = specializationValue;
    }
}
