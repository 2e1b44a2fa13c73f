/*
 * Stores every value as a string in the given SharedPreferences. getInt parses the string back and
 * returns the default when the key is missing, empty or not a number; parse failures are logged.
 */
package com.misano.framework.utils.pref;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.misano.framework.utils.log.ILogUtils;

public abstract class BasePref {
    private static final String TAG = "YSharedPref";
    protected static final String FILE_NAME = "share_data";
    protected final SharedPreferences mPref;
    private static final String DELIMITER = ",";

    public BasePref(SharedPreferences preferences) {
        mPref = preferences;
    }

    private int parseInt(String int_str, int defValue) {
        try {
            return Integer.parseInt(int_str);
        } catch (NumberFormatException e) {
            ILogUtils.error(TAG, e);
        }
        return defValue;
    }

    /**
     * Returns null when the key is absent.
     */
    public final String getString(String key) {
        return mPref.getString(key, null);
    }

    public int getInt(String key, int defValue) {
        String val = getString(key);
        if (TextUtils.isEmpty(val)) {
            return defValue;
        }
        return parseInt(val, defValue);
    }

    public final void putString(String key, String value) {
        // apply() writes to disk in the background, but readers of this SharedPreferences see the
        // new value at once.
        mPref.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }
}
