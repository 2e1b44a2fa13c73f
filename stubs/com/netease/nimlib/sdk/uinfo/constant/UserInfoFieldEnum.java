// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.uinfo.constant;

/** The user-info fields updateUserInfo can change. */
public enum UserInfoFieldEnum {
    Name("name"), AVATAR("avatar");

    private final String key;

    UserInfoFieldEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
