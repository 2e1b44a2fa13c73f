package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseUpFetchModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter of several item types (getViewType names each item's) that fetches older items
 * when the list is scrolled to its top: the fetch listener runs once, then waits for
 * fetchMoreComplete with the older items.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K>
        implements UpFetchModule {

    public BaseMultiItemFetchLoadAdapter(List<T> data) {
        super(0, data);
    }

    protected abstract int getViewType(T item);

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(getData().get(position));
    }

    /** listener runs when the list's top shows and more may be fetched. */
    public void setOnFetchMoreListener(Runnable listener) {
        BaseUpFetchModule module = getUpFetchModule();
        module.setUpFetchEnable(true);
        module.setOnUpFetchListener(() -> {
            module.setUpFetching(true);
            listener.run();
        });
    }

    /** Puts the older items on top; with more false, fetching stops. */
    public void fetchMoreComplete(List<T> older, boolean more) {
        BaseUpFetchModule module = getUpFetchModule();
        if (older != null && !older.isEmpty()) {
            addData(0, older);
        }
        module.setUpFetching(false);
        module.setUpFetchEnable(more);
    }
}
