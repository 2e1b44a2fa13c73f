// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns a custom message JSON back into the app attachment (MsgService.registerCustomAttachmentParser). */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
