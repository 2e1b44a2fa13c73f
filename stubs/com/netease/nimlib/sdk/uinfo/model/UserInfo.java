// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** What any user-info source gives: account, name and avatar. */
public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
