package com.netease.nim.uikit.session.panl;

/**
 * The answer to CheckSendImageListener: result 1 allows the picture for that position.
 */
public interface CheckImageResultListener {
    void onCheckImageResult(int result, int position);
}
