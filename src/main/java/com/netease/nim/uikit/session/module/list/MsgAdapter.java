/*
 * Adapts one chat's messages to list rows. Each message gets a view type from the holder class
 * MsgViewHolderFactory picks for it, and each created row gets its own instance of that class,
 * stored as the item view's tag, which convert later uses to bind the message. The adapter also
 * keeps the server's income maps by uuid and the pay-user flag, which holders read while binding.
 */
package com.netease.nim.uikit.session.module.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages of one chat, each shown by the holder MsgViewHolderFactory picks for it, with the
 * income the server reported per message.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    /** A time label shows above a message sent more than five minutes after the one before. */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000L;

    /**
     * Holder classes in the order they were first met; a class's index is its view type, so types
     * are handed out lazily and stay stable for this adapter's life. Example: the first text
     * message gets 0, the first picture gets 1, and a later text message gets 0 again.
     */
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    /**
     * Income maps keyed by message uuid; putAll replaces the whole map of a uuid reported again,
     * and nothing here removes entries.
     */
    private final Map<String, Map<String, Object>> incomeStatus = new HashMap<>();
    /**
     * Starts true, so income rows stay hidden and no income is requested until the real value is
     * set.
     */
    private boolean selfPayUser = true;

    public MsgAdapter(List<IMMessage> data) {
        super(data);
    }

    @Override
    protected int getViewType(IMMessage item) {
        Class<? extends MsgViewHolderBase> holder = MsgViewHolderFactory.getViewHolderByType(item);
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item, parent, false);
        try {
            // The holder class needs a public constructor taking BaseMultiItemFetchLoadAdapter; a
            // class without one makes the row creation throw IllegalStateException naming it.
            itemView.setTag(holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("message holder " + holderTypes.get(viewType), e);
        }
        return createBaseViewHolder(itemView);
    }

    /**
     * The position passed on is the item's index in the data, found by equals, not the adapter
     * position, so header rows don't shift it.
     */
    @Override
    protected void convert(BaseViewHolder holder, IMMessage item) {
        ((MsgViewHolderBase) holder.itemView.getTag()).convert(holder, item, getData().indexOf(item), false);
    }

    /**
     * Position 0 and positions outside the data always show the time; otherwise only a gap above
     * five minutes does. Example: 300000 ms after the previous message shows no label, 300001 ms
     * shows one.
     */
    public boolean needShowTime(int position) {
        List<IMMessage> data = getData();
        return position <= 0 || position >= data.size()
                || data.get(position).getTime() - data.get(position - 1).getTime() > SHOW_TIME_INTERVAL;
    }

    public Map<String, Object> getIncomeStatus(String uuid) {
        return incomeStatus.get(uuid);
    }

    void putIncomeStatus(Map<String, Map<String, Object>> status) {
        incomeStatus.putAll(status);
    }

    public boolean isSelfPayUser() {
        return selfPayUser;
    }

    void setSelfPayUser(boolean selfPayUser) {
        this.selfPayUser = selfPayUser;
    }

    /**
     * Linear scan by uuid; the first match wins and -1 means absent.
     */
    int indexOf(String uuid) {
        List<IMMessage> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }
}
