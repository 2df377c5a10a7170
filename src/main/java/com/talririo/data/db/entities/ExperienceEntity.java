package com.talririo.data.db.entities;

import com.talririo.data.network.request.ExperienceRangeRequest;

/**
 * Total experience as a value in a unit, turned into the request block the candidate update sends.
 */
public class ExperienceEntity {

    private String unit;
    private Integer value;

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public ExperienceRangeRequest getExpreienceRangeRequest() {
        ExperienceRangeRequest request = new ExperienceRangeRequest();
        request.setUnit(unit);
        request.setValue(value);
        return request;
    }

}
