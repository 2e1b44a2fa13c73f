/*
 * Runs a team chat screen made of a message list panel and an input panel, both built in
 * initPanels from the "account" argument and the view inflated in onCreateView. NIM observers for
 * incoming messages, read receipts and message status feed that list panel. They are registered at
 * the end of initPanels and unregistered on teardown. Sending goes through sendMessage or
 * sendTxtMessage, then requestSend, then checkMsgPay, then sendMessageWithPay, which hands the
 * message to MsgService and adds it to the list. onPause, onActivityResult and handleBackPressed
 * use the panels without null checks, so they rely on initPanels having run first.
 */
package com.misano.mobile.ui.im.team;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.misano.core.R;
import com.misano.core.initial.ConfigModel;
import com.misano.framework.ext.CommonExtKt;
import com.misano.framework.utils.ToastUtils;
import com.misano.mobile.utils.ext.ToolsExtKt;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.OnRechargeListener;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.IChatActProxy;
import com.netease.nim.uikit.session.module.IChatProxy;
import com.netease.nim.uikit.session.module.ICheckMsgPayListener;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nim.uikit.session.module.input.team.TeamInputPanel;
import com.netease.nim.uikit.session.module.list.team.TeamMessageListPanelEx;
import com.netease.nim.uikit.utils.NimExt;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TeamMessageFragment extends TFragment implements ModuleProxy, IChatProxy {

    /**
     * Built once by initPanels. Later initPanels calls reuse this instance through reload.
     */
    public TeamMessageListPanelEx messageListPanel;  // 消息列表面板


    protected SessionTypeEnum sessionType = SessionTypeEnum.Team; // 会话类型
    protected String sessionId; // 对方Id，如果是个人，则是个人的account，如果是群组，则是群组id

    protected TeamInputPanel inputPanel;  // 输入面板

    private boolean mHistoryMsgQueryEnded = false;
    /**
     * Looked up in onCreateView. Its text and visibility are set only by updateMuteTips.
     */
    public TextView tvMutedTipsView;
    /**
     * The team most recently passed to updateMuteTips.
     */
    public Team mTeam;

    /**
     * Must be inflated before initPanels runs, because both panels and the bottom layout lookup
     * use it.
     */
    private View rootView;    // 跟布局


    //************************************************观察者****************************************

    /**
     * 注册/注销消息相关的观察者
     */
    private void observeMessages(boolean register) {
        // The same flag registers or unregisters all three observers. initPanels passes true, and
        // onDestroyView and onDestroy pass false.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMessageReceipt(messageReceiptObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    /**
     * 收到消息的回调
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Null or empty batches return early, so the list panel is not called.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            messageListPanel.onIncomingMessage(messages);
            handleIncomingMessages(TeamMessageFragment.this);
        }
    };

    /**
     * Static entry point that calls back into the given fragment after the list panel has taken
     * the new messages.
     */
    static void handleIncomingMessages(TeamMessageFragment teamMessageActivity) {
        teamMessageActivity.refreshAfterIncoming();
    }

    private void refreshAfterIncoming() {
    }

    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // The receipt list itself is not read. The list panel is only told to refresh its
            // receipt state.
            onReceiptReceived();
        }
    };


    /**
     * 返回按键处理
     */
    public boolean handleBackPressed() {
        // 尝试隐藏输入法 && 更多布局
        if (inputPanel.collapse(true)) {
            // The input panel gets the first chance to take the back press.
            return true;
        }

        // Only checked when the input panel did not take the press.
        if (messageListPanel.onBackPressed()) {
            return true;
        }

        // False means neither panel used the back press.
        return false;
    }

    /**
     * NimExt.extra is applied to every message, while the pay extra is added only when a price is
     * given. The false argument to sendMessage is the NIM SDK's resend flag. onMsgSend then shows
     * the message in the list.
     */
    public void sendMessageWithPay(IMMessage message, Integer price) {
        NimExt.extra(message);
        if (price != null) {
            NimExt.extraRemotePayMsg(message, price);
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
    }

    public void checkMsgPay(ICheckMsgPayListener listener) {
        // Answers at once with remoteTipLevel 200, code 200 and an empty tip. requestSend
        // therefore always takes the send branch, with 200 passed as the price.
        listener.onResult(200, 200, "");
    }

    public void clearMessages() {
        messageListPanel.clearAllMsg();
    }

    //************************************************监听事件****************************************

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Panels are built here because by now onCreateView has set rootView and the fragment is
        // attached to its activity.
        super.onActivityCreated(savedInstanceState);

        // 初始化消息列表面板
        initPanels();
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        // Tells the SDK which session is open while this screen is visible. onPause clears it with
        // MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        if (getActivity() != null) {
            // While the chat is in front, the volume keys adjust the music stream.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
        if (inputPanel != null){
            inputPanel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        // Unlike onResume, this call is not null-checked, so initPanels must already have created
        // the input panel.
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_team_message_fragment, container, false);
        // The mute tip view is found once here for later use by updateMuteTips.
        tvMutedTipsView = rootView.findViewById(R.id.tv_muted_tips_view);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BaseTeamMessageActivity forwards its results here, and this passes them on to the input
        // panel.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The panels exist only after initPanels, so each teardown call is guarded by a null
        // check.
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        observeMessages(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the same teardown as onDestroyView, with the same null checks.
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        observeMessages(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

    }

    @Override
    public void shouldCollapseInputPanel() {
        // Called through ModuleProxy. The collapse result is not used here, unlike in
        // handleBackPressed.
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() { // 长按事件是否启用
        // Long press is disabled while the input panel is recording.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        messageListPanel.isSessionMode();
    }

    @Override
    public void onInputPanelExpand() {
        // Expanding the input panel scrolls the list so the newest messages stay visible.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void sendMessage(IMMessage message) {
        // Plain sends have no success or failure callbacks.
        requestSend(message, null, null);
    }

    @Override
    public void sendTxtMessage(IMMessage message, Runnable success, Runnable failed) {
        requestSend(message, success, failed);
    }

    /**
     * Result dispatch works like this. A null code shows the tip. 2103 opens the recharge dialog.
     * 1456, 1450 and any other code show the tip. Code 200 with a non-null remoteTipLevel sends
     * the message with that level as its price, then runs success. For example, checkMsgPay gives
     * (200, 200, ""), which leads to sendMessageWithPay(message, 200).
     */
    private void requestSend(IMMessage message, Runnable success, Runnable failed) {
        checkMsgPay(new ICheckMsgPayListener() {
            @Override
            public void onResult(Integer remoteTipLevel, Integer code, String tipGuide) {
                if (failed != null) {
                    failed.run();
                }
                // Null is checked first because the comparisons below unbox the Integer.
                if (code == null) {
                    ToastUtils.showToast(tipGuide);
                    return;
                }
                if (code == 2103) {
                    //充值
                    showRechargeDialog();
                } else if (code == 1456) {
                    ToastUtils.showToast(tipGuide);
                } else if (code == 1450) {
                    ToastUtils.showToast(tipGuide);
                } else if (code == 200 && remoteTipLevel != null) {// 可以发送消息
                    sendMessageWithPay(message, remoteTipLevel);
                    if (success != null) {
                        success.run();
                    }
                } else {
                    ToastUtils.showToast(tipGuide);
                }
            }
        });
    }

    @Override
    public void showRechargeDialog() {
        // If no recharge listener is set on NimUIKit, nothing is shown.
        OnRechargeListener listener = NimUIKit.getOnRechargeListener();
        if (listener != null) {
            listener.showRechargeDialog();
        }
    }

    @Override
    public void showIntimacyPage() {
    }

    //************************************************初始化页面****************************************

    private void initPanels() {
        // Reads the team id from the fragment arguments, so the fragment must be created with an
        // "account" argument.
        sessionId = getArguments().getString("account");

        Container container = new Container(getActivity(), sessionId, sessionType, this);


        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(
                sessionId,
                sessionType);
        // Stays 0 when the SDK has no recent contact for this team. The list panel then gets 0
        // unread.
        int msgUnreadCount = 0;
        if (recentContact != null){
            msgUnreadCount = recentContact.getUnreadCount();
            LogUtils.d("历史消息数量 -- msgUnreadCount = " + msgUnreadCount);
        }

        if (messageListPanel == null) {
            messageListPanel = new TeamMessageListPanelEx(container, rootView, null, false, false,msgUnreadCount);
            try {
                // If the hosting activity does not implement IChatActProxy, the cast throws. The
                // exception is printed and the panel works without that proxy.
                messageListPanel.setChatActProxy((IChatActProxy) requireActivity());
            }catch (Exception ex){
                ex.printStackTrace();
            }
        } else {
            messageListPanel.reload(container, null, msgUnreadCount);
        }

        // On the first call a new input panel is built with an empty list. Later calls reload it
        // with the new container.
        if (inputPanel == null) {
            inputPanel = new TeamInputPanel(container, rootView, new ArrayList<>());
            inputPanel.setCustomization();
        } else {
            inputPanel.reload(container);
        }
        // Mode and chat proxy are set again on every initPanels call, whether the panel was just
        // built or reloaded.
        inputPanel.switchMode();
        inputPanel.setIChatProxy(this);

        // Observers are registered only after the panels exist, because the incoming observer
        // calls messageListPanel directly.
        observeMessages(true);

        // For system accounts the bottom input layout is hidden.
        boolean isSystemUser = ConfigModel.INSTANCE.isSystemAccounts(sessionId);
        // 是否为系统账号
        CommonExtKt.visibleOrGoneView(rootView.findViewById(R.id.included_bottom_layout), !isSystemUser);
    }

    public void onReceiptReceived() {
        messageListPanel.receiveReceipt();
    }

    public void refreshMessages() {
        messageListPanel.refreshMessageList();
    }



    /**
     * Looks up the current user as a member of this team in TeamDataCache.
     */
    public void updateMuteTips(Team team) {
        mTeam = team;
        TeamMember teamMember = TeamDataCache.getInstance().getTeamMember(team.getId(), ToolsExtKt.currentUidStr());
        // If the user is not a cached member, or the team is not one of the user's teams, the
        // "unable to send" tip is always shown.
        if (teamMember != null && team.isMyTeam()) {
            // Without mute-all, the muted-by-admin tip appears only when this member is muted.
            if (!team.isAllMute()){
                tvMutedTipsView.setText(this.getString(R.string.yq_Muted_by_Admin_Vice_Leader));
                CommonExtKt.visibleOrGoneView(tvMutedTipsView, teamMember.isMute());
            }else{
                // With mute-all on, a muted member sees the muted-by-admin tip.
                if (teamMember.isMute()){
                    tvMutedTipsView.setText(this.getString(R.string.yq_Muted_by_Admin_Vice_Leader));
                    CommonExtKt.visibleView(tvMutedTipsView);
                }else {
                   tvMutedTipsView.setText(this.getString(R.string.yq_Mute_All_is_active));
                   // A Normal member who is not individually muted sees the mute-all tip. Any
                   // other member type goes to the else branch, where isMute() is false, so the
                   // tip is hidden. For example, an owner who is not muted does not see the tip
                   // while mute-all is on.
                   if (teamMember.getType() == TeamMemberType.Normal){
                       CommonExtKt.visibleView(tvMutedTipsView);
                   }else{
                       CommonExtKt.visibleOrGoneView(tvMutedTipsView, teamMember.isMute());
                   }
                }
            }
        } else {
            tvMutedTipsView.setText(this.getString(R.string.yq_Unable_to_send_messages));
            CommonExtKt.visibleView(tvMutedTipsView);
        }
    }

    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage msg) {
            // Status events without a message or an attachment are ignored.
            if (msg == null) {
                return;
            }
            if (msg.getAttachment() == null) {
                return;
            }
            // Events from an account equal to sessionId are skipped.
            if (Objects.equals(msg.getFromAccount(), sessionId)) {
                return;
            }
            try {
                // The attachment type is matched by class simple name. Any exception from this
                // check or from onMsgSend is printed and not rethrown.
                if (msg.getAttachment().getClass().getSimpleName().contains("CallRecordAttachment")) {
                    // A matching status update is added to the list through the same path used for
                    // sent messages.
                    messageListPanel.onMsgSend(msg);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };
}
