// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Sending messages, the per-session history, the recent contacts and their unread counts. */
public interface MsgService {
    /** setChattingAccount with this: the user is in no session. */
    String MSG_CHATTING_ACCOUNT_NONE = null;
    /** setChattingAccount with this: the user is in the session list; no notification for any. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    void updateIMMessage(IMMessage message);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** The session the user is looking at: its unread count is cleared and stays 0. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** Newest first. */
    List<RecentContact> queryRecentContactsBlock();

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    RecentContact queryRecentContact(String account, SessionTypeEnum sessionType);

    void deleteRecentContact(RecentContact recent);

    boolean isStickTopSession(String account, SessionTypeEnum sessionType);

    /** Up to limit messages of the anchor session, older or newer than the anchor. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /** The received messages of the session not read yet, oldest first. */
    InvocationFuture<List<IMMessage>> queryUnreadMessageList(String account, SessionTypeEnum sessionType);

    void deleteChattingHistory(IMMessage message);

    void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore);
}
