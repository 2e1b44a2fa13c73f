/*
 * Callbacks for starting a message screen: onStart receives an account and an anchor message, and
 * onStartTeam receives a tid.
 */
package com.netease.nim.uikit;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface OnStartP2PMessageActivityProvider {
    void onStart(
            Context context,
            String account,
            IMMessage anchor
    );

    void onStartTeam(
            Context context,
            String tid
    );
}
