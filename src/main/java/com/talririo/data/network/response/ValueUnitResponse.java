package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import parcel.ValueUnitParceler;

/**
 * A duration read as a value in a unit.
 */
public class ValueUnitResponse {
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("unit")
    @Expose
    private String unit;

    public ValueUnitParceler getValueUnitParceler() {
        ValueUnitParceler valueUnitParceler = new ValueUnitParceler();
        valueUnitParceler.setValue(value);
        valueUnitParceler.setUnit(unit);
        return valueUnitParceler;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
