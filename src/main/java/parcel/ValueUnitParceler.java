package parcel;

import com.talririo.data.network.response.ValueUnitResponse;

import java.io.Serializable;

/**
 * The form of a ValueUnitResponse (a duration as value and unit) carried inside an
 * ExperienceAdapterType.
 */
public class ValueUnitParceler implements Serializable {
    private int value;
    private String unit;

    public ValueUnitResponse getValueUnit() {
        ValueUnitResponse valueUnit = new ValueUnitResponse();
        valueUnit.setValue(value);
        valueUnit.setUnit(unit);
        return valueUnit;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
