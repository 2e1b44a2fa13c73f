// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.UUID;

/** Builds outgoing messages from the logged-in account. */
public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage m = create(sessionId, sessionType, MsgTypeEnum.text, System.currentTimeMillis());
        m.setContent(text);
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        IMMessage m = create(sessionId, sessionType, MsgTypeEnum.image, System.currentTimeMillis());
        m.setAttachment(new ImageAttachment(file.getPath(), null, displayName, file.length()));
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        IMMessage m = create(sessionId, sessionType, MsgTypeEnum.custom, System.currentTimeMillis());
        m.setAttachment(attachment);
        return m;
    }

    /** An anchor for history queries: no content, at the given time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return create(sessionId, sessionType, MsgTypeEnum.undef, time);
    }

    private static IMMessage create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, long time) {
        return new IMMessage(UUID.randomUUID().toString().replace("-", ""), sessionId, sessionType, type,
                NimCore.get().account(), MsgDirectionEnum.Out, time);
    }
}
