// Stands in for the NetEase IM SDK (com.netease.nimlib) audio helpers, on Android MediaPlayer / MediaRecorder.
package com.netease.nimlib.sdk.media.player;

/** Playback progress of an AudioPlayer. */
public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long curPosition);
}
