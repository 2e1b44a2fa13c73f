package com.netease.nim.uikit.session.audio;

import android.content.Context;

import com.netease.nimlib.sdk.media.player.AudioPlayer;

/**
 * The one audio player of the chat screens, stopped when a chat pauses or closes.
 */
public class MessageAudioControl {
    private static MessageAudioControl instance;
    private final AudioPlayer player;

    private MessageAudioControl(Context context) {
        player = new AudioPlayer(context);
    }

    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl(context.getApplicationContext());
        }
        return instance;
    }

    public void stopAudio() {
        if (player.isPlaying()) {
            player.stop();
        }
    }

    /** Stops and drops the player; the next getInstance makes a new one. */
    public void release() {
        stopAudio();
        synchronized (MessageAudioControl.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
