package com.netease.nim.uikit.common.util.media;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Warms Glide's cache with the avatars the chat lists show first.
 */
public class ImageLoaderKit {
    private final Context context;

    public ImageLoaderKit(Context context) {
        this.context = context;
    }

    /**
     * Preloads the avatars of the friends whose infos are known.
     */
    public void buildImageCache() {
        for (NimUserInfo user : NimUserInfoCache.getInstance().getAllUsersOfMyFriend()) {
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(context).load(user.getAvatar()).preload();
            }
        }
    }
}
