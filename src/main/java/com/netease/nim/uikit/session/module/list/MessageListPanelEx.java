package com.netease.nim.uikit.session.module.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.framework.ext.CommonExtKt;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.audio.MessageAudioControl;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.IChatActProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The message list of a chat (R.id.messageListView in the chat fragment): loads the session's
 * latest messages from the SDK, older ones when scrolled to the top, follows sent and received
 * ones and their status, shows the income the server reports for received messages, and the
 * suggested opening lines (R.id.rcv_tips).
 */
public class MessageListPanelEx {
    /** Asks the app for the income of these received messages (their uuids). */
    public interface OnRefreshIncomeListener {
        void onRefreshIncome(Set<String> msgIds);
    }

    /** A suggested line was tapped: the app sends it. */
    public interface OnTipsSendListener {
        void onTipsSend(String text);
    }

    private static final int LOAD_MESSAGE_COUNT = 20;

    protected Container container;
    protected final View rootView;
    private final boolean recordOnly;
    private final boolean remote;
    protected final RecyclerView messageListView;
    protected final MsgAdapter adapter;
    private IChatActProxy chatActProxy;
    private OnRefreshIncomeListener onRefreshIncomeListener;
    private OnTipsSendListener onTipsSendListener;

    private final Observer<IMMessage> statusObserver = this::onMsgStatusChanged;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.recordOnly = recordOnly;
        this.remote = remote;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(new ArrayList<>());
        adapter.setOnFetchMoreListener(this::fetchOlderMessages);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    MessageListPanelEx.this.container.proxy.shouldCollapseInputPanel();
                }
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        loadMessages(anchor);
    }

    /** Loads the session again (the screen was recreated); follows message status again after onDestroy. */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        adapter.setList(new ArrayList<>());
        loadMessages(anchor);
    }

    /**
     * The latest messages of the session; with an anchor (a message opened from elsewhere) the list
     * stops at it when it is among them.
     */
    private void loadMessages(IMMessage anchor) {
        IMMessage latest = MessageBuilder.createEmptyMessage(container.account, container.sessionType, Long.MAX_VALUE);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(latest, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (isEnd() || result == null) {
                            return;
                        }
                        adapter.setList(result);
                        adapter.fetchMoreComplete(null, result.size() >= LOAD_MESSAGE_COUNT);
                        onMessagesShown(result);
                        int at = anchor == null ? -1 : adapter.indexOf(anchor.getUuid());
                        messageListView.scrollToPosition(at >= 0 ? at : adapter.getItemCount() - 1);
                    }
                });
    }

    private void fetchOlderMessages() {
        List<IMMessage> data = adapter.getData();
        if (data.isEmpty()) {
            adapter.fetchMoreComplete(null, false);
            return;
        }
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(data.get(0), QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (isEnd()) {
                            return;
                        }
                        adapter.fetchMoreComplete(result, result != null && result.size() >= LOAD_MESSAGE_COUNT);
                        if (result != null) {
                            onMessagesShown(result);
                        }
                    }
                });
    }

    private boolean isEnd() {
        return chatActProxy != null ? chatActProxy.viewIsEnd() : container.activity.isFinishing();
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType
                && Objects.equals(message.getSessionId(), container.account);
    }

    /** New messages of this session join the list's end; others are ignored. */
    public void onIncomingMessage(List<IMMessage> messages) {
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && adapter.indexOf(message.getUuid()) < 0) {
                added.add(message);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        adapter.addData(added);
        onMessagesShown(added);
        scrollToBottom();
    }

    /** A message just sent shows at the end at once; sent again, its row is refreshed. */
    public void onMsgSend(IMMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        int index = adapter.indexOf(message.getUuid());
        if (index >= 0) {
            adapter.setData(index, message);
        } else {
            adapter.addData(message);
            onMessagesShown(java.util.Collections.singletonList(message));
        }
        scrollToBottom();
    }

    private void onMsgStatusChanged(IMMessage message) {
        int index = adapter.indexOf(message.getUuid());
        if (index >= 0) {
            adapter.setData(index, message);
        }
    }

    /** Lets the screen mark the latest special messages, and asks for the income of received ones. */
    private void onMessagesShown(List<IMMessage> messages) {
        if (chatActProxy != null) {
            for (IMMessage message : messages) {
                if (message.getAttachment() != null) {
                    chatActProxy.saveMaskMsgId(message.getAttachment());
                }
            }
        }
        requestIncome(messages);
    }

    /** Received messages whose income is not final yet, for the side of the chat that doesn't pay. */
    private void requestIncome(List<IMMessage> messages) {
        if (onRefreshIncomeListener == null || adapter.isSelfPayUser()) {
            return;
        }
        Set<String> ids = new LinkedHashSet<>();
        for (IMMessage message : messages) {
            Map<String, Object> status = adapter.getIncomeStatus(message.getUuid());
            if (message.getDirect() == MsgDirectionEnum.In
                    && (status == null || !Boolean.TRUE.equals(status.get("_endIncome")))) {
                ids.add(message.getUuid());
            }
        }
        if (!ids.isEmpty()) {
            onRefreshIncomeListener.onRefreshIncome(ids);
        }
    }

    /** The income the server reported, by message uuid ("_income", "_endIncome", "_showMark"). */
    public void setMessageIncomeStatus(Map<String, Map<String, Object>> data) {
        adapter.putIncomeStatus(data);
        for (String uuid : data.keySet()) {
            notifyMessageByMsgId(uuid);
        }
    }

    public void setIsPayUser(boolean payUser) {
        boolean changed = adapter.isSelfPayUser() != payUser;
        adapter.setSelfPayUser(payUser);
        if (changed) {
            notifyMessageByAll();
            requestIncome(adapter.getData());
        }
    }

    public void setChatActProxy(IChatActProxy proxy) {
        chatActProxy = proxy;
        adapter.setSelfPayUser(proxy.currentConversationSelfIsPayUser());
    }

    public void setOnRefreshIncomeListener(OnRefreshIncomeListener listener) {
        onRefreshIncomeListener = listener;
        requestIncome(adapter.getData());
    }

    public void setOnTipsSendListener(OnTipsSendListener listener) {
        onTipsSendListener = listener;
    }

    /** Shows the suggested lines; a tapped one is handed to the app to send and the lines go away. */
    public void showTipsList(List<String> tips) {
        RecyclerView tipsView = rootView.findViewById(R.id.rcv_tips);
        if (tipsView == null) {
            return;
        }
        ConversationTipsAdapter tipsAdapter = new ConversationTipsAdapter();
        tipsAdapter.setList(tips);
        tipsAdapter.setOnItemClickListener((a, v, position) -> {
            CommonExtKt.goneView(tipsView);
            if (onTipsSendListener != null) {
                onTipsSendListener.onTipsSend(tipsAdapter.getItem(position));
            }
        });
        tipsView.setLayoutManager(new LinearLayoutManager(container.activity, RecyclerView.HORIZONTAL, false));
        tipsView.setAdapter(tipsAdapter);
        CommonExtKt.visibleOrGoneView(tipsView, tips != null && !tips.isEmpty());
    }

    public void notifyMessageByAll() {
        adapter.notifyDataSetChanged();
    }

    public void notifyMessageByMsgId(String uuid) {
        int index = adapter.indexOf(uuid);
        if (index >= 0) {
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
        }
    }

    /** Read receipts changed: the rows are drawn again. */
    public void receiveReceipt() {
        notifyMessageByAll();
    }

    public void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** Whether this is a live chat (not a record of one, nor remote history). */
    public boolean isSessionMode() {
        return !recordOnly && !remote;
    }

    /** The list holds nothing that a back press closes. */
    public boolean onBackPressed() {
        return false;
    }

    /** The list starts no screens, so no result is its. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
        requestIncome(adapter.getData());
    }

    public void onPause() {
        MessageAudioControl.getInstance(container.activity).stopAudio();
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }
}
