// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The body of a non-text message; toJson gives what is sent and stored. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
