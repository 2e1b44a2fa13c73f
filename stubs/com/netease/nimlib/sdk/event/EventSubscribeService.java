// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.List;

/** Subscriptions to other accounts events; the result lists the accounts that failed. */
public interface EventSubscribeService {
    InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request);
}
