// Stands in for jzxiang TimePickerDialog's TimeWheel (com.jzxiang.pickerview, github.com/jzxiang/TimePickerDialog),
// which no registry serves: drives the year, month, day, hour and minute wheels found in the view (ids year, month,
// day, hour, minute), keeping every field inside the configured range and the day inside its month.
package com.jzxiang.pickerview;

import android.view.View;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.wheel.WheelView;
import java.util.Calendar;

/**
 * The constructor clamps the start time into the minimum–maximum range, moving the maximum to 100
 * years past the minimum when it isn't later. It looks up each wheel by id name, skipping any that
 * are absent, and refresh(0) fills them. Each wheel lists low to high, and mLow maps a row index
 * back to its value. A scroll stores the new value and refreshes every level below it.
 */
public class TimeWheel {

    private static final String[] IDS = {"year", "month", "day", "hour", "minute"};

    private final PickerConfig mConfig;
    private final WheelView[] mWheels = new WheelView[5];
    private final String[] mLabels;
    private final int[] mMin, mMax;
    private final int[] mValues;
    private final int[] mLow = new int[5];

    public TimeWheel(View view, PickerConfig pickerConfig) {
        mConfig = pickerConfig;
        WheelCalendar min = pickerConfig.mMinCalendar;
        WheelCalendar max = pickerConfig.mMaxCalendar.millis > min.millis ? pickerConfig.mMaxCalendar
                : new WheelCalendar(addYears(min.millis, 100));
        long current = Math.max(min.millis, Math.min(max.millis, pickerConfig.mCurrentCalendar.millis));
        WheelCalendar cur = new WheelCalendar(current);
        mMin = new int[]{min.year, min.month, min.day, min.hour, min.minute};
        mMax = new int[]{max.year, max.month, max.day, max.hour, max.minute};
        mValues = new int[]{cur.year, cur.month, cur.day, cur.hour, cur.minute};
        mLabels = new String[]{pickerConfig.mYear, pickerConfig.mMonth, pickerConfig.mDay, pickerConfig.mHour, pickerConfig.mMinute};
        for (int level = 0; level < 5; level++) {
            WheelView wheel = view.findViewById(view.getResources().getIdentifier(IDS[level], "id", view.getContext().getPackageName()));
            mWheels[level] = wheel;
            if (wheel == null) {
                continue;
            }
            wheel.setCyclic(pickerConfig.cyclic);
            wheel.setTextStyle(pickerConfig.mWheelTVSelectorColor, pickerConfig.mWheelTVSize);
            wheel.setVisibility(level >= 3 && pickerConfig.mType == Type.YEAR_MONTH_DAY ? View.GONE : View.VISIBLE);
            final int changed = level;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                mValues[changed] = mLow[changed] + newVal;
                refresh(changed + 1);
            });
        }
        refresh(0);
    }

    private static long addYears(long millis, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTimeInMillis();
    }

    /** Refills the wheels from level from down: each field's bounds follow from the fields above it. */
    private void refresh(int from) {
        boolean atMin = true, atMax = true;
        for (int level = 0; level < 5; level++) {
            int naturalHigh = level == 1 ? 12 : level == 2 ? daysInMonth() : level == 3 ? 23 : 59;
            int low = level == 0 || atMin ? mMin[level] : (level <= 2 ? 1 : 0);
            int high = level == 0 || atMax ? mMax[level] : naturalHigh;
            if (level >= from) {
                mValues[level] = Math.max(low, Math.min(high, mValues[level]));
                mLow[level] = low;
                if (mWheels[level] != null) {
                    String[] items = new String[high - low + 1];
                    for (int i = 0; i < items.length; i++) {
                        items[i] = String.format("%02d", low + i) + (mLabels[level] == null ? "" : mLabels[level]);
                    }
                    mWheels[level].setItems(items, mValues[level] - low);
                }
            }
            atMin &= mValues[level] == mMin[level];
            atMax &= mValues[level] == mMax[level];
        }
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mValues[0], mValues[1] - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getCurrentYear() {
        return mValues[0];
    }

    public int getCurrentMonth() {
        return mValues[1];
    }

    public int getCurrentDay() {
        return mValues[2];
    }

    public int getCurrentHour() {
        return mValues[3];
    }

    public int getCurrentMinute() {
        return mValues[4];
    }
}
