/*
 * Fragment base that builds its view from a view binding or a layout id, then calls the subclass
 * hooks in a fixed order. It keeps the host context from onCreate for inflation and string
 * lookups. It tracks whether the page is between onResume and onPause, and forwards activity
 * results to its child fragments. Dialogs are shown on the child fragment manager, tagged with the
 * subclass name.
 */
package com.misano.mobile.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.misano.framework.event.DefaultEventData;
import com.misano.framework.utils.ToastUtils;
import com.trello.rxlifecycle4.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public abstract class BaseFragment extends RxFragment {

    protected final String TAG = getClass().getSimpleName();
    protected View view;
    /**
     * Captured in onCreate, so it is null before that; the int toast methods return silently in
     * that case.
     */
    protected Context mContext;
    protected View mView;
    /**
     * True only between onResume and onPause.
     */
    protected boolean isVisiblePage = false;

    /**
     * Receives getArguments() during onCreate, which is null when no arguments were set.
     */
    protected void onInitArguments(Bundle arguments) {}

    protected View initViewBinding(@Nullable ViewGroup container) {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        onInitArguments(getArguments());
    }

    protected void initViews(View view) {
    }

    protected void initiate() {
    }

    protected void observe() {
    }

    protected void onFindViews() {
    }

    protected void onSetListener() {
    }

    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding view wins. Otherwise the layout is inflated against the container for its
        // layout params but not attached, because the fragment manager adds the returned view.
        // Having no layout at all throws.
        View rvb = initViewBinding(container);
        if (rvb!=null) {
            mView=rvb;
        }else {
            int layoutId = getLayoutId();
            if (layoutId > 0) {
                mView = LayoutInflater.from(mContext).inflate(layoutId, container, false);
            } else {
                throw new RuntimeException("Please initialize the layout ！！！");
            }
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are found before listeners are set, and initiate runs last, once
        // everything is wired.
        initViews(view);
        onFindViews();
        onSetListener();
        observe();
        initiate();
    }


    public void showDialog(BaseDialogFragment dialog) {
        if (dialog != null) {
            // The tag is the fragment's simple class name, so dialogs shown from the same fragment
            // class share one tag.
            dialog.showDialog(getChildFragmentManager(), getClass().getSimpleName());
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showToast(int msg) {
        if (mContext == null) return;
        ToastUtils.showShort(mContext.getString(msg));
    }

    public void toast(int msg) {
        if (mContext == null) return;
        ToastUtils.showShort(mContext.getString(msg));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEventbus(DefaultEventData event) {
    }

    @Override
    public void onResume() {
        isVisiblePage = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isVisiblePage = false;
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            // Each child gets the result before this fragment's own handler runs; an exception
            // from one child is printed and skips the remaining children.
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void postEvent(Object eventData) {
        EventBus.getDefault().post(eventData);
    }

    private boolean isFragmentAlive() {
        return isAdded() && getActivity() != null && !isDetached();
    }

    /**
     * True when the fragment is not added, has no activity, or is detached, so callbacks can bail
     * out before touching views.
     */
    public boolean isEnd() {
        return !isFragmentAlive();
    }
}
