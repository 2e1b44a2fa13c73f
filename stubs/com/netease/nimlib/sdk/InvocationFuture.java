// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk;

/** The pending result of an SDK call. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
