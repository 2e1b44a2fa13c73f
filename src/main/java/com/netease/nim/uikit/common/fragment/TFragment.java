package com.netease.nim.uikit.common.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the chat fragments: the id of the container the host puts it in, and whether it is
 * destroyed (answers arriving later are dropped).
 */
public abstract class TFragment extends Fragment {
    private int containerId;
    private boolean destroyed;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    protected final boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
