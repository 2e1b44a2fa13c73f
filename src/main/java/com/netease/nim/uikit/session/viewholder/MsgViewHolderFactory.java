package com.netease.nim.uikit.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Which holder shows which message: text and tips as text, pictures as pictures, attachments by
 * the holder registered for their class (or the nearest registered superclass), anything else as
 * "unsupported".
 */
public class MsgViewHolderFactory {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.tip) {
            return MsgViewHolderText.class;
        }
        if (type == MsgTypeEnum.image) {
            return MsgViewHolderPicture.class;
        }
        MsgAttachment attachment = message.getAttachment();
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return MsgViewHolderUnknown.class;
    }
}
