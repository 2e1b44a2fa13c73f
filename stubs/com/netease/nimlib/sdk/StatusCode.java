// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk;

/** Login status of the IM connection. */
public enum StatusCode {
    UNLOGIN, NET_BROKEN, LOGINING, LOGINED, KICKOUT, PWD_ERROR;

    /** The SDK gives up: the account was taken over or its token refused. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == PWD_ERROR;
    }

    /** Not logged in, but a new login may succeed. */
    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN;
    }
}
