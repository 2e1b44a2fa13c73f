/*
 * Dialog fragment base that shows itself through a guarded transaction and tracks a visibility
 * flag from its own lifecycle callbacks. It also registers with the default EventBus while
 * started. The flag is set by showDialog, onResume and onHiddenChanged, and cleared by dismiss,
 * onPause, onCancel and onDestroyView; it decides whether tryDismiss does anything. The subclass
 * hooks initViews and observe run once the view exists.
 */
package com.misano.mobile.base.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.misano.framework.event.DefaultEventData;
import com.misano.framework.utils.ToastUtils;
import com.trello.rxlifecycle4.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseDialogFragment extends RxDialogFragment {

    /**
     * Approximate only: onPause clears it while the dialog may still be on screen, and onResume
     * sets it again.
     */
    protected boolean isShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEvent(DefaultEventData eventData) {
    }

    protected void initViews(View view) {
    }

    protected void observe() {
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        // Skips showing instead of crashing when the manager is missing, destroyed or has saved
        // its state; commitAllowingStateLoss avoids the state-loss exception.
        if (manager != null && !manager.isDestroyed()&&!manager.isStateSaved()) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.add(BaseDialogFragment.this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    public void postEvent(Object eventData) {
        EventBus.getDefault().post(eventData);
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
        // Set right after the commit is scheduled, before the dialog is attached, and even when
        // show skipped the transaction.
        isShowing = true;
    }



    @Override
    public void dismiss() {
        try {
            isShowing = false;
            // Dismissal also ignores saved state, and any exception is printed rather than thrown.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        isShowing = false;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isShowing = !hidden;
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    /**
     * Relies on the flag, so a dialog paused in the background is not dismissed by this call.
     */
    public void tryDismiss(){
        if (isShowing()) {
            dismiss();
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 反注册事件总线
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        observe();
    }

    public void toast(String msg){
        toast(msg, Toast.LENGTH_SHORT);
    }



    public void toast(String msg,int length){
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(msg))return;
        ToastUtils.show(msg,length);
    }

    public void toast(@StringRes int msgId){
        toast(getString(msgId),Toast.LENGTH_SHORT);
    }
}
