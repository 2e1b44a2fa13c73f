package com.netease.nim.uikit.common.activity;

import androidx.fragment.app.FragmentTransaction;

import com.misano.framework.base.BaseUI;
import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * Base of the chat screens: a BaseUI that shows a TFragment in the container it names.
 */
public abstract class UI extends BaseUI {

    /**
     * Puts fragment into its container (TFragment.setContainerId), replacing what was there.
     */
    protected TFragment switchContent(TFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(fragment.getContainerId(), fragment);
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    /** Whether the screen is finishing or gone, so late answers can be dropped. */
    public boolean viewIsEnd() {
        return isEnd();
    }

    public void onNavigateUpClicked() {
        onBackPressed();
    }
}
