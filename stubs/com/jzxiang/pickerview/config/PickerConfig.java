// Stands in for jzxiang TimePickerDialog's PickerConfig (com.jzxiang.pickerview): the settings the app's own picker
// dialog fills in; TimeWheel reads the range, current time, type, cyclic flag, unit labels and wheel text style.
package com.jzxiang.pickerview.config;

import android.graphics.Color;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;

public class PickerConfig {

    public Type mType = Type.ALL;
    public int mThemeColor = Color.parseColor("#e60012");
    public String mCancelString = "Cancel";
    public String mSureString = "Sure";
    public String mTitleString = "TimePicker";
    public int mToolBarTVColor = Color.WHITE;
    public int mWheelTVNormalColor = Color.GRAY;
    public int mWheelTVSelectorColor = Color.BLACK;
    /** In sp. */
    public int mWheelTVSize = 12;
    public boolean cyclic = true;
    public String mYear = "";
    public String mMonth = "";
    public String mDay = "";
    public String mHour = "";
    public String mMinute = "";
    /** 0 (the default) leaves that end of the range open. */
    public WheelCalendar mMinCalendar = new WheelCalendar(0);
    public WheelCalendar mMaxCalendar = new WheelCalendar(0);
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
}
