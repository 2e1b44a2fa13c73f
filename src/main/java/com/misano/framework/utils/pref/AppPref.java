/*
 * Gives one shared instance over the private "share_data" preferences, which uses BasePref's
 * string-based accessors.
 */
package com.misano.framework.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref extends BasePref {
    private static AppPref sInst;

    private AppPref(SharedPreferences pref) {
        super(pref);
    }
    
    /**
     * Synchronized lazy creation: only the first call's context opens the file, and any later
     * context is ignored.
     */
    public synchronized static AppPref getInstance(Context context) {
        SharedPreferences pref = null;
        if (null == sInst) {
            pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            sInst = new AppPref(pref);
        }
        return sInst;
    }
}
