// Stands in for EasyFloat (com.zj.easyfloat), which no registry serves: an in-app floating view shown over every
// activity of the allowed packages except the black-listed ones, following the user from activity to activity
// (activity lifecycle callbacks) until dismissed.
package com.zj.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.zj.easyfloat.floatingview.FloatingView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EasyFloat {

    private static Application.ActivityLifecycleCallbacks sCallbacks;
    private static Application sApplication;

    private final int mLayoutId;
    private FrameLayout.LayoutParams mLayoutParams;
    private boolean mDragEnable = true;
    private boolean mAutoMoveToEdge = true;
    private final Set<Class<?>> mBlackList = new HashSet<>();
    private final List<String> mAllowPkgNames = new ArrayList<>();

    private EasyFloat(int layoutId) {
        mLayoutId = layoutId;
    }

    public static EasyFloat layout(int layoutId) {
        return new EasyFloat(layoutId);
    }

    public EasyFloat layoutParams(FrameLayout.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
        return this;
    }

    public EasyFloat dragEnable(boolean dragEnable) {
        mDragEnable = dragEnable;
        return this;
    }

    public EasyFloat setAutoMoveToEdge(boolean autoMoveToEdge) {
        mAutoMoveToEdge = autoMoveToEdge;
        return this;
    }

    public EasyFloat blackList(Set<Class<? extends Activity>> blackList) {
        mBlackList.addAll(blackList);
        return this;
    }

    /** Activities whose class is in one of these packages show the float (any activity when none is given). */
    public EasyFloat allowPkgName(String pkgName) {
        mAllowPkgNames.add(pkgName);
        return this;
    }

    private boolean isAllowed(Activity activity) {
        if (mBlackList.contains(activity.getClass())) {
            return false;
        }
        if (mAllowPkgNames.isEmpty()) {
            return true;
        }
        String name = activity.getClass().getName();
        for (String pkg : mAllowPkgNames) {
            if (name.startsWith(pkg + ".")) {
                return true;
            }
        }
        return false;
    }

    public void show(Activity activity) {
        unregister();
        FloatingView.get().create(activity, mLayoutId, mLayoutParams, mDragEnable, mAutoMoveToEdge);
        if (isAllowed(activity)) {
            FloatingView.get().attach(activity);
        }
        sApplication = activity.getApplication();
        sCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                if (isAllowed(a)) {
                    FloatingView.get().attach(a);
                } else {
                    FloatingView.get().detach(a);
                }
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                FloatingView.get().detach(a);
            }
        };
        sApplication.registerActivityLifecycleCallbacks(sCallbacks);
    }

    /** Removes the float from activity and stops following the user. */
    public static void dismiss(Activity activity) {
        FloatingView.get().detach(activity);
        FloatingView.get().remove();
        unregister();
    }

    private static void unregister() {
        if (sApplication != null && sCallbacks != null) {
            sApplication.unregisterActivityLifecycleCallbacks(sCallbacks);
        }
        sApplication = null;
        sCallbacks = null;
    }
}
