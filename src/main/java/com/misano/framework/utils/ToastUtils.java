/*
 * Shows toasts for the whole app through one static Toast that each new message cancels and
 * replaces. Every public entry point ends in show(String, int). That method drops empty text or a
 * missing application, then runs the toast work on the main thread: directly when already there,
 * otherwise through a main-looper Handler. Resource IDs are resolved to text first, and showDebug
 * adds a debug-build check.
 */
package com.misano.framework.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.misano.framework.CommonApplication;

/**
 * The app's toasts: one at a time (a new one replaces the one showing), posted to the main thread
 * from any thread; empty text shows nothing.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside the task, which always runs on the main thread, so cancelling
     * and replacing it never happen on two threads at once.
     */
    private static Toast sToast;

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(text(resId), Toast.LENGTH_SHORT);
    }

    public static void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) return;
        final Application app = CommonApplication.getInstance();
        if (app == null) return;
        Runnable task = () -> {
            if (sToast != null) sToast.cancel();
            // Any duration other than LENGTH_LONG, such as 5000, becomes LENGTH_SHORT.
            sToast = Toast.makeText(app, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            sToast.show();
        };
        // On the main thread the toast shows before show returns; from a worker thread the task is
        // queued and shows later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(String msg, int duration) {
        show(msg, duration);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showShortToast(String msg) {
        show(msg);
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void toastError(String msg) {
        show(msg);
    }

    /** Only in debug builds. */
    public static void showDebug(String msg) {
        if (AppUtils.INSTANCE.isDebug()) show(msg);
    }

    /** Drops the toast showing, if any, then shows msg (show always replaces). */
    public static void showClear(String msg) {
        show(msg);
    }

    private static String text(int resId) {
        Application app = CommonApplication.getInstance();
        // A zero ID, a missing application or an unknown resource all yield null, which show then
        // ignores as empty text.
        if (app == null || resId == 0) return null;
        try {
            return app.getString(resId);
        } catch (Exception e) {
            return null;
        }
    }
}
