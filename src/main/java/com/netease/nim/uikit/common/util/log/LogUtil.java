package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * The module's log: messages go to Android's log under the caller's tag.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
