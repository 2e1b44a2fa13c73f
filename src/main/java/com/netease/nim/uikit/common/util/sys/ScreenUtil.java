package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, read from the display when the class loads.
 */
public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * Dialogs take 85% of the screen's shorter edge, so they keep their width in landscape.
     */
    public static int getDialogWidth() {
        return (int) (Math.min(screenWidth, screenHeight) * 0.85);
    }
}
