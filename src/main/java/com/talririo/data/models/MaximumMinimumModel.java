/*
 * Numeric range held as two doubles, with an optional display label.
 */
package com.talririo.data.models;

import android.text.TextUtils;

public class MaximumMinimumModel {

    private double max;
    private double min;
    private String label;

    /**
     * Two models are equal when both min and max match under double ==, and the label is ignored.
     * For any other type, the call falls back to Object's identity check, which returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof MaximumMinimumModel))
            return super.equals(obj);
        return getMax() == ((MaximumMinimumModel) obj).getMax() && getMin() == ((MaximumMinimumModel) obj).getMin();
    }

    /**
     * Falls back to "min - max" when no label is set, so min 1.0 and max 5.0 give "1.0 - 5.0".
     */
    public String getLabel() {
        if (TextUtils.isEmpty(label)){
            return min + " - " + max;
        } else {
            return label;
        }
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }
}
