package com.talririo.data.db.entities;

import com.talririo.data.network.request.SpecializationRequest;

/**
 * The specialization a job post is saved with (key, value); getSpecializationRequest gives what
 * the post request sends.
 */
public class SpecializationEntity {
    private String key, value;

    public SpecializationRequest getSpecializationRequest() {
        SpecializationRequest specializationRequest = new SpecializationRequest();
        specializationRequest.setSpecializationKey(key);
        specializationRequest.setSpecializationValue(value);
        return specializationRequest;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
