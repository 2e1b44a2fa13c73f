package com.netease.nim.uikit.session.module.list.team;

import android.view.View;
import android.widget.TextView;

import com.misano.framework.ext.CommonExtKt;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 * The team chat's message list: the chat list plus the "N new messages" label (R.id.tv_unread_msg)
 * that jumps to the first unread message.
 */
public class TeamMessageListPanelEx extends MessageListPanelEx {
    private int unreadCount;

    public TeamMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly,
                                  boolean remote, int unreadCount) {
        super(container, rootView, anchor, recordOnly, remote);
        showUnread(unreadCount);
    }

    public void reload(Container container, IMMessage anchor, int unreadCount) {
        reload(container, anchor);
        showUnread(unreadCount);
    }

    private void showUnread(int count) {
        unreadCount = count;
        TextView label = rootView.findViewById(R.id.tv_unread_msg);
        if (label == null) {
            return;
        }
        CommonExtKt.visibleOrGoneView(label, count > 0);
        label.setText(count + " " + label.getContext().getString(R.string.yq_New_Message_str));
        label.setOnClickListener(v -> {
            int first = Math.max(0, adapter.getData().size() - unreadCount);
            messageListView.scrollToPosition(first);
            CommonExtKt.goneView(label);
        });
    }

    /** The history was cleared in the SDK: the list empties. */
    public void clearAllMsg() {
        adapter.setList(new ArrayList<>());
        showUnread(0);
    }

    /** Member names or roles changed: the rows are drawn again. */
    public void refreshMessageList() {
        notifyMessageByAll();
    }
}
