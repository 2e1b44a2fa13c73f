/*
 * Formats durations and timestamps as display strings in the device's default locale. secToTime
 * splits seconds into zero-padded units. getTimeShowString picks a pattern by how far a timestamp
 * lies before local midnight, then formats it through getDateTimeString.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;

import com.netease.nim.uikit.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on; 0 or less is "00:00".
     * For example 75 gives "01:15" and 3725 gives "01:02:05".
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        // Hours are not capped at 24 or at two digits, so 360000 seconds gives "100:00:00".
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        if (hour == 0) {
            return unitFormat(minute) + ":" + unitFormat(second);
        }
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    private static String unitFormat(int i) {
        // Pads only single digits: 7 becomes "07", while 12 and 100 stay as they are.
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    public static String getDateTimeString(long milliseconds, String format) {
        // Each call makes a new formatter, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * A message time as the conversation list shows it: "HH:mm" today, "Yesterday", the weekday
     * within the last week, "MM-dd" within this year, "yyyy-MM-dd" before.
     */
    public static String getTimeShowString(Context context, long milliseconds) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        Calendar today = (Calendar) now.clone();
        // This is midnight of the current local day, and each later branch is a range below it. At
        // 10:00 on a Wednesday, 23:00 on Tuesday falls within one day before it and shows as
        // yesterday, and any time from 00:00 on the previous Thursday shows its weekday name.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMillis = 24L * 60 * 60 * 1000;
        long startOfToday = today.getTimeInMillis();
        if (milliseconds >= startOfToday) {
            return getDateTimeString(milliseconds, "HH:mm");
        }
        if (milliseconds >= startOfToday - dayMillis) {
            return context.getString(R.string.yq_Yesterday);
        }
        if (milliseconds >= startOfToday - 6 * dayMillis) {
            return getDateTimeString(milliseconds, "EEEE");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return getDateTimeString(milliseconds, "MM-dd");
        }
        return getDateTimeString(milliseconds, "yyyy-MM-dd");
    }
}
