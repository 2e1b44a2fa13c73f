/*
 * Shows plain tip strings in a list using BaseQuickAdapter, with one row per string built from the
 * tips item layout.
 */
package com.netease.nim.uikit.session.module.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;

public class ConversationTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ConversationTipsAdapter() {
        super(R.layout.nim_item_conversation_tips_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.item_tv_content, s);
    }
}
