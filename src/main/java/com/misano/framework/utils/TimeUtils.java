/*
 * Turns epoch-millisecond timestamps, second counts and byte sizes into display strings. The date
 * formatters create a new US-locale SimpleDateFormat on each call, in either UTC or the device's
 * default time zone. getTimeAgo uses Android string resources for recent times and falls back to a
 * day/month stamp for older ones.
 */
package com.misano.framework.utils;

import android.content.Context;

import com.yuanqi.hati.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    public static final long DAYS_OF_YEAR = 365;
    public static final long MONTHS_OF_YEAR = 12;
    public static final long DAYS_OF_MONTH = 30;
    public static final long HOURS_OF_DAY = 24;
    public static final long MINUTES_OF_HOUR = 60;
    public static final long SECONDS_OF_MINUTE = 60;

    public static final long MILLIS_OF_SEC = 1000L;
    public static final long MILLIS_OF_SECOND = (long)1e3;

    /**
     * Always uses UTC, so the same input gives the same text whatever the device's zone is.
     */
    public static String formatUtcTime(long time, final String pattern) {
        SimpleDateFormat apiFormatter = new SimpleDateFormat(pattern, Locale.US);
        apiFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return apiFormatter.format(new Date(time));
    }
    
    /**
     * Formats the given time in milliseconds with the "s" pattern (seconds of the
     * minute) in the default time zone.
     */
    public static String formatSeconds(Long seconds) {
        SimpleDateFormat apiFormatter = new SimpleDateFormat("s", Locale.US);
        apiFormatter.setTimeZone(TimeZone.getDefault());
        return apiFormatter.format(seconds);
    }
    
    /**
     * Calculate how long ago the given time. This methods will return the string
     * format like the List item: "10 min ago", "1 hour ago", "Yesterday", "29/12 11:11" and etc.
     * Returns null when the context is null.
     */
    public static String getTimeAgo(Context context, long timeInMs) {
        if (context == null) {
        	return null;
        }
        
        Calendar currentCal = Calendar.getInstance();
        Calendar givenCal = Calendar.getInstance();
        currentCal.setTimeInMillis(System.currentTimeMillis());
        givenCal.setTimeInMillis(timeInMs);
        // A future time gives a negative difference, which the clamp below turns into one minute.
        Long diff = currentCal.getTimeInMillis() - givenCal.getTimeInMillis();
        
        // Long divided by long first truncates to whole seconds, and only then is the float
        // division done; for example, 150500 ms becomes 150 s, then 2.5 minutes, which shows as 2.
        float minutes = diff / MILLIS_OF_SEC / 60.0F;
        // Clamped to at least 1, so any difference under two minutes reads as one minute.
        int number = (int)Math.max(minutes, 1);
        if (number < MINUTES_OF_HOUR) {
            return context.getString(R.string.yq_d_minutes_ago, number);
        }
        
        // Hours are taken from the fractional minutes, so 150 minutes gives 2.5 and shows as 2.
        // The ranges go by elapsed time, not by calendar days.
        float hours = minutes / MINUTES_OF_HOUR;
        number = (int)Math.max(hours, 1);
        if (number < 2) {
        	return context.getString(R.string.yq_d_hour_ago, number);
        }
        
        if (number < HOURS_OF_DAY) {
        	return context.getString(R.string.yq_d_hour_ago, number);
        }
        
        // From 24 to 47 whole elapsed hours (for example, 30) the result is the yesterday text,
        // even when the calendar dates are two days apart.
        if (number < HOURS_OF_DAY * 2) {
            return context.getString(R.string.yq_Yesterday);
        }
        
        // At 48 hours or more, the result is day/month and time in the default zone, with no year.
        Date date = new Date(timeInMs);
        SimpleDateFormat apiFormatter = new SimpleDateFormat("dd/MM HH:mm", Locale.US);
        apiFormatter.setTimeZone(TimeZone.getDefault());
        return apiFormatter.format(date);
    }
    
    /**
     * Convert size to B/KB/MB/GB unit format of string.
     */
    public static String formatFileSize(int fileSize) {
        String size="";
    	// Two fixed decimals, using the default locale's decimal separator.
    	DecimalFormat df = new DecimalFormat("0.00");
    	// Integer division tests each unit from largest to smallest. For example, 1536 is below
    	// one megabyte, but 1536/1024 is 1, giving "1.50KB" plus three trailing spaces. Negative
    	// sizes fall through to the bytes branch.
    	if (fileSize / 1073741824 >= 1) {
    		size=df.format((float)fileSize/1073741824) + "GB   ";
    	} else if (fileSize / 1048576 >= 1) {
    		size =df.format((float)fileSize/1048576) + "MB   ";
    	} else if (fileSize / 1024 >= 1) {
    		size =df.format((float)fileSize/1024) + "KB   ";
    	} else {
    		size =fileSize + "B   ";
    	}
    	return size;
    }
    
    /*
     * format the time in milliseconds to the string format.
     */
    public static String formatDateTime(long datetime) {
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);
        Date date = new Date(datetime);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }
    
    /**
     * Converts seconds to minutes:seconds. Minutes are not capped at 59, so 3725 gives "62:05".
     */
    public static String formatDuration(int duration) {
        StringBuilder timeBuilder = new StringBuilder();
        // Division truncates toward zero, so a negative duration leaves both parts at or below
        // zero and prints "00:00".
        int minute = duration / 60;
        if(minute > 0){
            if(minute > 9)
                timeBuilder.append(minute);
            else
                timeBuilder.append("0"+minute);
        }else{
            timeBuilder.append("00");
        }
        
        int second =  duration - minute*60;
        if(second > 0){
            if(second > 9)
                timeBuilder.append(":"+second);
            else
                timeBuilder.append(":0"+second);
        }else{
            timeBuilder.append(":00");
        }
        return timeBuilder.toString();
    }
}
