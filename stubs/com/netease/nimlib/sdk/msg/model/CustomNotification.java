// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A notification passed through the IM server without being stored as a message. */
public class CustomNotification implements Serializable {
    private final String sessionId;
    private final String fromAccount;
    private final String content;
    private final long time;

    public CustomNotification(String sessionId, String fromAccount, String content, long time) {
        this.sessionId = sessionId;
        this.fromAccount = fromAccount;
        this.content = content;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
