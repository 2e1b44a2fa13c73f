/*
 * Runs one chat session screen. It reads the peer account, session type and an optional anchor
 * message from the fragment arguments, builds or reloads a message list panel and an input panel
 * on the inflated view, and registers NIM observers for incoming messages, receipts and status
 * changes. Every outgoing message from the input panel or a tapped tip first goes through a server
 * pay check; it is tagged with pay extras and sent through the NIM message service only on a
 * success code that carries a remote id. onCreateView must run before onActivityCreated because
 * both panels bind to rootView. Observers and pending checks are released when the view or the
 * fragment is destroyed.
 */
package com.misano.mobile.ui.im;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.core.R;
import com.misano.core.initial.ConfigModel;
import com.misano.framework.bean.SessionChatInfo;
import com.misano.framework.ext.CommonExtKt;
import com.misano.framework.net.ServiceResult;
import com.misano.framework.utils.ToastUtils;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.OnRechargeListener;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.IChatActProxy;
import com.netease.nim.uikit.session.module.IChatProxy;
import com.netease.nim.uikit.session.module.ICheckMsgPayListener;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nim.uikit.session.module.input.InputPanel;
import com.netease.nim.uikit.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.utils.NimExt;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MessageFragment extends TFragment implements ModuleProxy, IChatProxy {

    protected static final String TAG = "MessageActivity";
    private View rootView;

    /**
     * Set only by onHistoryMsgQueryEnded and never reset here; it gates markChatting in onResume,
     * so the SDK is told this session is open only after history has loaded.
     */
    private boolean mHistoryMsgQueryEnded = false;

    // 会话参数
    protected String sessionId; // 聊天对象帐号
    protected SessionTypeEnum sessionType; // 聊天类型：点对点或者群组

    /**
     * Built on the first initPanels call and reused later; a repeat call reloads it with a new
     * container, which is why both listeners are applied again on each call.
     */
    public MessageListPanelEx messageListPanel;
    protected InputPanel inputPanel;
    /**
     * Copied into the list panel only inside initPanels, so setOnRefreshIncomeListener has to be
     * called before that to take effect on the current panel.
     */
    private MessageListPanelEx.OnRefreshIncomeListener mOnRefreshIncomeListener;

    /**
     * Holds only the newest pay-check subscription, while msgPayDisposables keeps every one so
     * onDestroyView can dispose all of them.
     */
    private Disposable disposableMsgPay;
    private final CompositeDisposable msgPayDisposables = new CompositeDisposable();

    /**
     * A tapped tip becomes a text message for the current session and goes through the same
     * pay-checked send, with no success or failure callbacks; sessionId and sessionType are read
     * when the tip is tapped, after initPanels has set them.
     */
    private final MessageListPanelEx.OnTipsSendListener mOnTipsSendListener = text ->
            sendTxtMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text), null, null);

    /**
     * ***************************************** life cycle *******************************************
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPanels();
    }

    private void initPanels() {
        // The arguments must hold "account" and "type"; a missing "anchor" gives null, which is
        // passed to the panels unchanged.
        sessionId = this.getArguments().getString("account");
        sessionType = (SessionTypeEnum) this.getArguments().getSerializable("type");
        IMMessage anchor = (IMMessage) this.getArguments().getSerializable("anchor");
        Container container = new Container(getActivity(), sessionId, sessionType, this);

        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false);
            try {
                // The cast throws when the host activity does not implement IChatActProxy; the
                // exception is caught and logged, and the list panel then has no chat-activity
                // proxy.
                messageListPanel.setChatActProxy((IChatActProxy) requireActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            messageListPanel.reload(container, anchor);
        }

        messageListPanel.setOnRefreshIncomeListener(mOnRefreshIncomeListener);
        messageListPanel.setOnTipsSendListener(mOnTipsSendListener);

        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, new ArrayList<>());
            inputPanel.setCustomization();
        } else {
            inputPanel.reload(container);
        }
        inputPanel.switchMode();
        inputPanel.setIChatProxy(this);
        // Registers the three observer fields; observeIncomingMessages(false) later removes these
        // same instances.
        observeIncomingMessages(true);
        // Hides the bottom input layout when ConfigModel marks sessionId as a system account, and
        // shows it otherwise.
        CommonExtKt.visibleOrGoneView(rootView.findViewById(R.id.included_bottom_layout),
                !ConfigModel.INSTANCE.isSystemAccounts(sessionId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to both panels, which each act on the request codes they know; both
        // panels must already exist.
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because initPanels builds both panels on it and looks up the bottom
        // layout through it.
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        // Repeats the teardown done in onDestroyView: it destroys the panels and unregisters the
        // same observer instances.
        observeIncomingMessages(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        try {
            if (disposableMsgPay != null) {
                disposableMsgPay.dispose();
            }
            // clear() disposes every collected pay check and leaves the composite usable if the
            // view is created again.
            msgPayDisposables.clear();
        } catch (Exception e) {

            e.printStackTrace();
        }
        observeIncomingMessages(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        messageListPanel.isSessionMode();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the chatting account so the SDK no longer treats this session as open while the
        // screen is paused; onResume sets it again.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        // Before history has loaded, marking is left to onHistoryMsgQueryEnded.
        if (mHistoryMsgQueryEnded) {
            markChatting();
        }

        if (getActivity() != null)
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC); // 设置音量控制
        if (inputPanel != null) {
            inputPanel.onResume();
        }
    }


    public void onHistoryMsgQueryEnded() {
        mHistoryMsgQueryEnded = true;
        markChatting();
    }

    private void markChatting() {
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    public boolean handleBackPressed() {
        // Order matters: an expanded input panel is collapsed first, then the list panel may
        // consume the press; false means neither did, so the host handles back normally.
        if (inputPanel.collapse(true)) {
            return true;
        }

        if (messageListPanel.onBackPressed()) {
            return true;
        }
        return false;
    }

    @Override
    public void sendMessage(IMMessage message) {
        sendTextWithPayCheck(message, null, null);
    }

    @Override
    public void sendTxtMessage(IMMessage message, Runnable onSuccess, Runnable onFailed) {
        sendTextWithPayCheck(message, onSuccess, onFailed);
    }

    private void sendTextWithPayCheck(IMMessage message, Runnable onSuccess, Runnable onFailed) {
        // Only text messages send their content to the pay check; any other type sends null
        // content.
        String content = message.getMsgType().getValue() == MsgTypeEnum.text.getValue() ? message.getContent() : null;
        // Branches on the server code. A null code shows the error text. Insufficient gold opens
        // the recharge dialog. A success code with a remote id sends the message and runs
        // onSuccess. Every other case, including success without an id, shows errorMsg. Example:
        // text "hi" returns success with data 7, so the message is tagged with remote id 7, sent
        // and added to the list.
        checkMsgPay(content, (Integer remoteId, Integer code, String errorMsg) -> {
            if (onFailed != null) onFailed.run();
            if (code == null) {
                ToastUtils.showToast(errorMsg);
                return;
            }
            if (code == ServiceResult.CODE_GOLD_INSUFFICIENT) {
                //显示充值界面
                showRechargeDialog();
                return;
            } else if (code == 1456) {
                ToastUtils.showToast(errorMsg);
                return;
            } else if (code == 1450) {
                ToastUtils.showToast(errorMsg);
                return;
            } else if (code == ServiceResult.CODE_SUCCESS) {
                if (remoteId != null) {
                    // 扣费 remoteId
                    sendRemotePayMessage(message, remoteId);
                    if (onSuccess != null) onSuccess.run();
                    return;
                }
                ToastUtils.showToast(errorMsg);
            } else {
                ToastUtils.showToast(errorMsg);
                return;
            }
        });
    }

    private void sendRemotePayMessage(IMMessage message, Integer remoteId) {
        // Extras are attached before the remote pay id and before sending, so the sent message
        // carries both; false marks it as a new send, not a resend.
        NimExt.extra(message);
        if (remoteId != null) {
            NimExt.extraRemotePayMsg(message, remoteId);
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        // The list shows the outgoing message right away rather than waiting for a status event.
        messageListPanel.onMsgSend(message);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long-press on list items is turned off while a voice recording is in progress.
        return !inputPanel.isRecording();
    }

    public void checkMsgPay(String content, ICheckMsgPayListener listener) {
        // Each call replaces the stored subscription, and every subscription is also kept so
        // onDestroyView can dispose all pending checks.
        disposableMsgPay = IMModel.INSTANCE.checkMsgPay(sessionId, content)
                .subscribe((result) -> {
                    // Results that arrive after the fragment is destroyed or detached are dropped,
                    // so the listener never touches released panels.
                    if (isDestroyed() || isDetached()) {
                        return;
                    }
                    listener.onResult(result.getData(), result.getCode(), result.getMessage());
                }, (e) -> {
                    // A failed request reaches the listener as a null remote id, code -1 and an
                    // empty message, and the error's own message is shown as a toast.
                    listener.onResult(null, -1, "");
                    ToastUtils.showToast(e.getMessage());
                });
        msgPayDisposables.add(disposableMsgPay);
    }


    /**
     * true adds and false removes each of the three observers, always using the same field
     * instances so removal matches registration.
     */
    private void observeIncomingMessages(boolean register) {
        MsgServiceObserve msgServiceObserve = NIMClient.getService(MsgServiceObserve.class);
        // 添加消息
        msgServiceObserve.observeReceiveMessage(incomingMessageObserver, register);
        // 添加回执
        msgServiceObserve.observeMessageReceipt(messageReceiptObserver, register);
        // 添加消息状态
        msgServiceObserve.observeMsgStatus(statusObserver, register);
    }

    private void noop() {
    }

    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Only non-empty batches reach the list panel.
            if (messages != null && !messages.isEmpty()) {
                messageListPanel.onIncomingMessage(messages);
                noop();
            }
        }
    };

    /**
     * The receipt list is not read; the list panel refreshes receipt state by itself.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // 处理消息回执
            onMessageReceipt();
        }
    };

    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {

        @Override
        public void onEvent(IMMessage message) {
            // Handles only messages that have an attachment and were not sent by the peer. Those
            // whose attachment class simple name contains "CallRecordAttachment" are added to the
            // list as sent messages. Any exception here is logged.
            if (message != null && message.getAttachment() != null) {
                if (Objects.equals(message.getFromAccount(), sessionId)) {
                    return;
                }
                try {
                    if (message.getAttachment().getClass().getSimpleName().contains("CallRecordAttachment")) {
                        messageListPanel.onMsgSend(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public void onMessageReceipt() {
        messageListPanel.receiveReceipt();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public void showRechargeDialog() {
        // The recharge listener is registered globally on NimUIKit; when none is set, nothing
        // happens.
        OnRechargeListener onRechargeListener = NimUIKit.getOnRechargeListener();
        if (null != onRechargeListener) {
            onRechargeListener.showRechargeDialog();
        }

    }

    public void setOnRefreshIncomeListener(MessageListPanelEx.OnRefreshIncomeListener listener) {
        mOnRefreshIncomeListener = listener;
    }

    public void updateMessageIncomeStatus(Map<String, Map<String, Object>> data) {
        // Income-status updates that arrive after destruction are ignored, so the released list
        // panel is not touched; showTips follows the same rule.
        if (isDestroyed()) {
            return;
        }
        messageListPanel.setMessageIncomeStatus(data);
    }

    public void showTips(List<String> data) {
        if (isDestroyed()) {
            return;
        }
        messageListPanel.showTipsList(data);
    }

    /**
     * Casts the host to BaseMessageActivity, so a different host activity throws
     * ClassCastException.
     */
    @Override
    public void showIntimacyPage() {
        ((BaseMessageActivity) requireActivity()).showIntimacyPage();
    }

    public void refreshBottomStatus(SessionChatInfo sessionChatInfo) {
        // A null session info or a missing input panel makes this call a no-op.
        if (sessionChatInfo != null) {
            if (inputPanel != null) {
                inputPanel.refreshBottomViewStatus(sessionChatInfo);
            }
        }
    }

    public void setPayUser(boolean data) {
        // Passes the flag straight to the list panel, so it must be called after initPanels has
        // created the panel.
        messageListPanel.setIsPayUser(data);
    }
}
