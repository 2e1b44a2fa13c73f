// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg;

/** Unread count of the system messages. */
public interface SystemMessageService {
    int querySystemMessageUnreadCountBlock();

    void resetSystemMessageUnreadCount();
}
