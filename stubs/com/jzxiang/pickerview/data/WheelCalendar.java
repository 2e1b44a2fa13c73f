// Stands in for jzxiang TimePickerDialog's WheelCalendar (com.jzxiang.pickerview): a moment split into the wheels'
// fields, in the device's time zone.
package com.jzxiang.pickerview.data;

import java.util.Calendar;

public class WheelCalendar {

    public final long millis;
    public final int year, month, day, hour, minute;

    public WheelCalendar(long millseconds) {
        millis = millseconds;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }
}
