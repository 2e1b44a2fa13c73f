/*
 * Opens a one-to-one NIM chat session with a user, sometimes after checking the recipient's
 * private-message setting on the server. startPrivateChat either goes straight to startP2PChat or
 * first fetches the recipient's settings and decides from the chatPermission value. startP2PChat
 * ignores the current user and makes sure NIM has the target's profile, from its cache or fetched,
 * before it opens the session. Every failure path ends in a toast instead of a chat.
 */
package com.misano.mobile.utils;

import android.content.Context;

import com.misano.core.R;
import com.misano.core.auth.AuthCoreImplKT;
import com.misano.core.model.HomeModel;
import com.misano.core.user.UserCoreImplKt;
import com.misano.core.user.bean.UserInfo;
import com.misano.framework.utils.ToastUtils;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import rxtransform.RxTransformers;

public class ChatStarter {
    public static void startPrivateChat(final Context context, boolean isPrivate, final long userId) {
        if (isPrivate) {
            startP2PChat(context, userId);
        } else {
            HomeModel.INSTANCE.getSettingInfo(String.valueOf(userId))
                    .compose(RxTransformers.bindContext(context))
                    .subscribe((serviceResult, throwable) -> {
                        // A thrown error and an unsuccessful or null result both end in the same
                        // "can't chat" toast.
                        if (throwable != null) {
                            ToastUtils.showToast(context.getString(R.string.yq_Cant_private_chat));
                        } else if (serviceResult != null && serviceResult.isSuccess()) {
                            // Permission 1 blocks every sender. Permission 2 admits only a
                            // logged-in sender whose cached experience level is at least 10, so
                            // level 9 gets the Do Not Disturb toast and level 10 opens the chat.
                            // Any other value opens the chat.
                            if (serviceResult.getData().getChatPermission() == 1) {
                                ToastUtils.showToast(context.getString(R.string.yq_Recipient_has_enabled_Do_Not_Disturb_for_private_messages));
                            } else if (serviceResult.getData().getChatPermission() == 2) {
                                UserInfo userInfo = UserCoreImplKt.INSTANCE.getCacheLoginUserInfo();
                                if (userInfo != null && userInfo.getExperLevel() >= 10) {
                                    startP2PChat(context, userId);
                                } else {
                                    ToastUtils.showToast(context.getString(R.string.yq_Recipient_has_enabled_Do_Not_Disturb_for_private_messages));
                                }
                            } else {
                                startP2PChat(context, userId);
                            }
                        } else {
                            ToastUtils.showToast(context.getString(R.string.yq_Cant_private_chat));
                        }
                    });
        }
    }

    public static void startP2PChat(final Context context, long userId) {
        // Asking to chat with yourself returns silently, with no toast.
        if (userId == AuthCoreImplKT.INSTANCE.getCurrentUid()) {
            return;
        }

        // The session opens only once NIM holds the user's profile, keyed by the numeric id as a
        // string.
        if (NimUserInfoCache.getInstance().getUserInfo(userId + "") != null) {
            NimUIKit.startP2PSession(context, userId + "");
        } else {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(userId + "", new RequestCallbackWrapper<NimUserInfo>() {

                @Override
                public void onResult(int code, NimUserInfo userInfo, Throwable throwable) {
                    // Any code other than 200 shows the same toast as a failed settings request.
                    if (code == 200) {
                        NimUIKit.startP2PSession(context, userId + "");
                    } else {
                        ToastUtils.showToast(context.getString(R.string.yq_Cant_private_chat));
                    }
                }
            });
        }
    }
}
