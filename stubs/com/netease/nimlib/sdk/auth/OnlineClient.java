// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/** Another device logged in with the same account. */
public interface OnlineClient extends Serializable {
    int getClientType();
}
