// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A system message (friend or team request and the like) from the IM server. */
public class SystemMessage implements Serializable {
    private final int type;
    private final String fromAccount;
    private final String targetId;
    private final String content;
    private final String attach;
    private final long time;

    public SystemMessage(int type, String fromAccount, String targetId, String content, String attach, long time) {
        this.type = type;
        this.fromAccount = fromAccount;
        this.targetId = targetId;
        this.content = content;
        this.attach = attach;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getContent() {
        return content;
    }

    public String getAttach() {
        return attach;
    }

    public long getTime() {
        return time;
    }
}
