// Stands in for jzxiang TimePickerDialog's Type (com.jzxiang.pickerview, github.com/jzxiang/TimePickerDialog), which no
// registry serves: which wheels the time picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    /** Year, month and day. */
    YEAR_MONTH_DAY
}
