package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The IM users' names and avatars, as the SDK's user service keeps them: read locally, fetched from
 * the server when missing.
 */
public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * The locally known info, or null when the user was never fetched.
     */
    public NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /**
     * Fetches the user from the server; the callback gets the info, or fails with the SDK's code.
     */
    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> users, Throwable exception) {
                        if (callback == null) {
                            return;
                        }
                        if (exception != null) {
                            callback.onException(exception);
                        } else if (users != null && !users.isEmpty()) {
                            callback.onSuccess(users.get(0));
                        } else {
                            callback.onFailed(code);
                        }
                    }
                });
    }

    /**
     * The infos of the friends that are known locally.
     */
    public List<NimUserInfo> getAllUsersOfMyFriend() {
        List<NimUserInfo> users = new ArrayList<>();
        for (String account : NIMClient.getService(FriendService.class).getFriendAccounts()) {
            NimUserInfo user = getUserInfo(account);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    /**
     * Fetches the friends not known locally yet, so their infos are at hand.
     */
    void buildCache() {
        List<String> missing = new ArrayList<>();
        for (String account : NIMClient.getService(FriendService.class).getFriendAccounts()) {
            if (getUserInfo(account) == null) {
                missing.add(account);
            }
        }
        if (!missing.isEmpty()) {
            NIMClient.getService(UserService.class).fetchUserInfo(missing);
        }
    }
}
