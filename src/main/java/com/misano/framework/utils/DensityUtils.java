package com.misano.framework.utils;

import android.content.Context;
import android.content.res.Resources;

import com.misano.framework.CommonApplication;

/**
 * dp to px, rounded to the nearest pixel. Without a context the app's display metrics are used
 * (the system's before the app starts).
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        Context app = CommonApplication.getInstance();
        return dp2px(app, dp);
    }

    public static int dp2px(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPxInContext(Context context, float dp) {
        return dp2px(context, dp);
    }
}
