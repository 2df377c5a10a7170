/*
 * Callback receiving a range bar's type code, display text and from/to values.
 */
package com.talririo.ui.customviews;

public interface RangeBarViewListener {
    void onRangeBarValueChanged(int rangeBarType, String rangeBarTextVlue, String value1, String value2);
}
