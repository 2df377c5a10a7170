/*
 * Converts between a Date and its epoch-millisecond Long in both directions, passing null through
 * unchanged so an absent date stays absent.
 */
package com.talririo.data.db.converters;

import java.util.Date;

/**
DateConverter holds converter method between date and long
 **/

public class DateConverter {
    public static Long dateToTimestamp(Date date) {
        if (date == null) {
            return null;
        } else {
            return date.getTime();
        }
    }

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
