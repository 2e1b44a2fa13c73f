package com.netease.nim.uikit.contact;

import android.content.Context;

/**
 * The app's answers to taps on a contact: the row, a long press, the avatar.
 */
public interface ContactEventListener {
    void onItemClick(Context context, String account);

    void onItemLongClick(Context context, String account);

    void onAvatarClick(Context context, String account);
}
