/*
 * Application base class that stores itself in two static fields, read back by getInstance,
 * getContext and getCommonApplication, which return null until onCreate runs. In the main process
 * only, it registers an activity-creation hook that pads content views for the navigation bar, and
 * installs a logger adapter that prints nothing. getResources resets any non-default font scale to
 * defaults whenever it is called, and onConfigurationChanged triggers that reset, so text size
 * ignores the system font setting. MultiDex is installed in attachBaseContext, which runs before
 * onCreate.
 */
package com.misano.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.misano.framework.ext.CommonExtKt;
import com.misano.framework.listener.ISystemBar;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class CommonApplication extends Application {

    /**
     * Activities that do not implement ISystemBar always get navigation-bar adaptation, while
     * implementers get it only when isNeedAdapterNavigationBar returns true.
     */
    private final Utils.ActivityLifecycleCallbacks mActLifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(@NonNull Activity activity) {
            View contentView = activity.findViewById(android.R.id.content);
//            内容视图不为空说明这里有具体的视图组件
            if (contentView != null) {
//           判断获取到的activity里是否实现了系统栏接口
                if (!(activity instanceof ISystemBar)) {
                    CommonExtKt.adaptNavigationBar(contentView);
                    // The return keeps non-implementers away from the cast below, which would
                    // otherwise throw ClassCastException.
                    return;
                }
//   当前界面底部是否需要以底部导航栏为基准上移
                ISystemBar iSystemBar = (ISystemBar) activity;
                if (iSystemBar.isNeedAdapterNavigationBar()) {
                    CommonExtKt.adaptNavigationBar(contentView);
//                    状态栏的查询结果未被使用
                    iSystemBar.isNeedAdapterStatusBar();
                }
            }
        }
    };

    private static Application mInstance;
    private static CommonApplication commonApplication;

    public static CommonApplication getCommonApplication() {
        return commonApplication;
    }

    public static Application getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance;
    }

    private void initLogger() {
        try {
//            日志格式控制
            PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false)
                    .methodCount(1)
                    .methodOffset(5)
                    .tag("HATI")
                    .build();
//            日志打印引擎
            Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
                @Override
                public boolean isLoggable(int priority, String tag) {
//                    不输出任何日志
                    return false;
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 格式化字符串资源，resId 无效时返回空串
     */
    public String formatString(int resId, final Object... formatArgs) {
        // Zero or negative ids return early, so formatString(0) yields an empty string without
        // touching any resources.
        if (resId <= 0) {
            return "";
        }
//        获取当前的Activity
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return getResources().getString(resId, formatArgs);
        }
        // A live top activity leads to the application's resources, and only a finishing or
        // destroyed activity has its own resources used.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            return getResources().getString(resId, formatArgs);
        } else {
            return activity.getResources().getString(resId, formatArgs);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Any scale other than exactly 1.0, such as 1.15 from large system text, triggers a reset.
        // setToDefaults sets fontScale to 1.0, so later calls skip this branch.
        if (configuration.fontScale != 1.0f) {
            Configuration config = new Configuration();
            config.setToDefaults();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            createConfigurationContext(config);
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1.0f) {
            // Called only for its side effect of resetting the font scale, and done before the
            // superclass dispatches the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        commonApplication = this;

        // The lifecycle callback and logger are set up only when ProcessUtils.isMainProcess() returns true. The static
        // instances are set either way.
        if (ProcessUtils.isMainProcess()) {
            ActivityUtils.addActivityLifecycleCallbacks(this.mActLifecycleCallbacks);
            initLogger();
        }
    }


}
