// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.friend;

import java.util.List;

/** The logged-in account friends, synced at login and on change. */
public interface FriendService {
    boolean isMyFriend(String account);

    List<String> getFriendAccounts();
}
