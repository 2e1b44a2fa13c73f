/*
 * Lets message-handling code ask the chat screen about its state and report masked messages back
 * to it.
 */
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface IChatActProxy {
    boolean viewIsEnd();

    boolean isNeedShowIntimacy(MsgAttachment msgAttachment);

    // 当前会话自己是否是付费用户
    boolean currentConversationSelfIsPayUser();

    void saveMaskMsgId(MsgAttachment msgAttachment);
}
