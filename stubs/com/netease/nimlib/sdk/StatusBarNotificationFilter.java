// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Decides, per incoming message, whether the SDK shows its own status-bar notification. */
public interface StatusBarNotificationFilter {
    enum FilterPolicy { DEFAULT, DENY }

    FilterPolicy apply(IMMessage message);
}
