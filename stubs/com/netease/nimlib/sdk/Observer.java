// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events a service reports (login status, new messages, ...), on the main thread. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
