/*
 * Base screen that, on creation, styles the system bars, sets the content view from a view binding
 * or a layout id, sets up an optional toolbar, and then runs the subclass hooks. Both
 * setContentView overloads go through initToolBar, so the toolbar's back arrow is routed to
 * onLeftClickListener. Its default finish plays the closing slide animation. startActivity and
 * finish add slide transitions unless a subclass turns them off or returns a non-positive
 * animation id.
 */
package com.misano.mobile.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.misano.framework.event.DefaultEventData;
import com.misano.framework.ext.CommonExtKt;
import com.misano.framework.listener.ISystemBar;
import com.misano.framework.utils.ToastUtils;
import com.juxiao.library_ui.widget.AppToolBar;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends RxAppCompatActivity implements ISystemBar {
    private final String TAG = getClass().getSimpleName();

    /**
     * Empty by default, so log messages are dropped unless a subclass overrides it.
     */
    public void log(String msg){}
    protected View initViewBinding() {
        return null;
    }
    protected void initViews(Bundle savedInstanceState) {
    }

    protected void observe() {
    }

    protected void initViewsListener() {
    }

    /**
     * Read only when initViewBinding returns null; a value of zero or less makes onCreate throw.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass returning false leaves the system bars untouched; the dark-font flag drives
        // both the status bar text and the navigation bar icons.
        if (isSettingStatusBar()){
            ImmersionBar.with(this)
                    .transparentBar()
                    .statusBarDarkFont(isStatusBarDarkFont())
                    .statusBarColor(com.yuanqi.hati.R.color.yq_color_white)
                    .navigationBarDarkIcon(isStatusBarDarkFont())
                    .init();
        }
        // A non-null binding view takes priority over a layout id; with neither, creation fails
        // with a RuntimeException instead of showing an empty screen.
        View rvb = initViewBinding();

         if (rvb!=null) {
             setContentView(rvb);
         }else {
                int layoutId = getLayoutId();
                if (layoutId > 0) {
                    setContentView(layoutId);
                } else {
                    throw new RuntimeException("Please initialize the layout ！！！");
                }
            }


        // These hooks run after setContentView, so views and the toolbar already exist: views
        // first, then listeners, then observers.
        initViews(savedInstanceState);
        initViewsListener();
        observe();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initToolBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolBar();
    }

    protected AppToolBar mToolBar;

    /**
     * Runs after every setContentView; if no view has the toolbar id, or it is not an AppToolBar,
     * mToolBar keeps its previous value, which is null on a first layout.
     */
    public void initToolBar() {
        View view = findViewById(com.misano.core.R.id.toolbar);
        if (view != null && view instanceof AppToolBar) {
            mToolBar = (AppToolBar) view;
            mToolBar.setTitleColor(ContextCompat.getColor(this,com.misano.core.R.color.yq_color_262626));
            mToolBar.setLeftImgRes(com.yuanqi.hati.R.drawable.arrow_left);
           ImageView ivLeft = mToolBar.getIvLeft();
            if (ivLeft!=null) {
                CommonExtKt.isAutoMirrored(ivLeft);
            }
            // Routing through an overridable method lets a subclass replace the default finish
            // when the arrow is tapped.
            mToolBar.setOnBackBtnListener(v -> onLeftClickListener());
        }
    }

    protected void onLeftClickListener(){
        finish();
    }

    public boolean isSettingStatusBar(){
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public boolean isNeedAdapterNavigationBar() {
        return true;
    }

    @Override
    public boolean isNeedAdapterStatusBar() {
        return false;
    }

    // Restored instance: finish the activity stack and relaunch through the utility helpers
    private void onHandleCreate(Bundle savedInstanceState) {
        log("onHandleCreate--  :" + savedInstanceState+"   clazz:"+getClass().getSimpleName());
        if (savedInstanceState != null) {
            try {
                ActivityUtils.finishAllActivities();
                AppUtils.relaunchApp(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEventbus(DefaultEventData event) {
    }

    public boolean isEnd() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Returning true makes onKeyDown consume the back key and call onInterceptBackBottom instead
     * of the default back handling.
     */
    protected boolean isInterceptBackBottom() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isIntercept = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                isIntercept = isInterceptBackBottom();
                if (isIntercept) {
                    onInterceptBackBottom();
                    // Returning true marks the key as handled, so the default back handling, which
                    // would close the screen, does not run.
                    return true;
                } else
                    return super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    protected void onInterceptBackBottom() {
    }

    /**
     * 启动Activity 动画
     */
    protected int getStartExitAnimation() {
        return com.misano.core.R.anim.slide_out_from_left;
    }

    protected int getStartEnterAnimation() {
        return com.misano.core.R.anim.slide_in_from_right;
    }

    /**
     * 结束activity 动画
     */
    protected int getFinishExitAnimation() {
        return com.misano.core.R.anim.slide_out_from_right;
    }

    protected int getFinishEnterAnimation() {
        return com.misano.core.R.anim.slide_in_from_left;
    }

    /**
     * 是否需要跳转的动画
     */
    protected boolean needTransitionAnimation() {
        return true;
    }

    /**
     * overridePendingTransition must directly follow the start call to apply to it. Both ids must
     * be positive, so returning 0 from either getter keeps the system default. With the defaults,
     * the new screen slides in from the right while the current one slides out to the left.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (needTransitionAnimation()) {
            int startEnterAnimation = getStartEnterAnimation();
            int startSexitAnimation = getStartExitAnimation();
            if (startSexitAnimation > 0 && startEnterAnimation > 0) {
                overridePendingTransition(startEnterAnimation, startSexitAnimation);
            }
        }
    }

    /**
     * Same rule with the reverse pair: the closing screen slides out to the right while the
     * previous one slides back in from the left.
     */
    @Override
    public void finish() {
        super.finish();
        if (needTransitionAnimation()) {
            int finishEnterAnimation = getFinishEnterAnimation();
            int finishExitAnimation = getFinishExitAnimation();
            if (finishExitAnimation > 0 && finishEnterAnimation > 0) {
                overridePendingTransition(finishEnterAnimation, finishExitAnimation);
            }
        }
    }

    protected void showShort(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void showShort(int res) {
        ToastUtils.showShort(getString(res));
    }

    public void toast(@StringRes int msg) {
        ToastUtils.showShort(getString(msg));
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }
    public void toastDebug(String msg) {
        ToastUtils.showDebug(msg);
    }

    public void toastClear(String msg) {
        ToastUtils.showClear(msg);
    }


}
