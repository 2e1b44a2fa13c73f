package com.netease.nim.uikit.session.panl;

/**
 * Asks the app whether the user may send a picture now; the app answers through
 * NimUIKit.getCheckImageResultListener() with the same position.
 */
public interface CheckSendImageListener {
    void onCheckSendImage(int position);
}
