/*
 * Stores one int day code, starting at 1 (equal to DAY_TO_DAY), exposed through two getter/setter
 * pairs; setDay returns this so calls can chain.
 */
package com.misano.core.manager.log;

public class LogEvent {
    public static final int DAY_TO_DAY = 1;
    public static final int DAY_ONE_DAY_BEFORE = 2;
    public static final int DAY_TWO_DAY_BEFORE = 3;

    private int mDay = 1;


    public int getmDay() {
        return mDay;
    }

    public void setmDay(int mDay) {
        this.mDay = mDay;
    }

    public int getDay() {
        return mDay;
    }

    public LogEvent setDay(int mDay) {
        this.mDay = mDay;
        return this;
    }


}
