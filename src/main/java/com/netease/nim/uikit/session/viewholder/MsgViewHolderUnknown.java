/*
 * Shows a fixed notice layout for messages that MsgViewHolderFactory maps to no other holder.
 * Nothing depends on the message, so the inflate and bind steps are empty.
 */
package com.netease.nim.uikit.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A message this version can't show: the "unsupported" notice (R.layout.nim_message_item_unknown). */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
    }

    @Override
    protected boolean isMiddleItem() {
        // Returning true marks the notice as a middle item for the base class.
        return true;
    }
}
