// Stands in for the NetEase IM SDK (com.netease.nimlib) audio helpers, on Android MediaPlayer / MediaRecorder.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/** Plays one audio file or URL and reports progress every 500 ms. */
public class AudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private OnPlayListener listener;
    private MediaPlayer player;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            if (listener != null) listener.onPlaying(player.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    public AudioPlayer(Context context) {
        this(context, null, null);
    }

    public AudioPlayer(Context context, String dataSource, OnPlayListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    public void setDataSource(String dataSource) {
        if (dataSource != null && !dataSource.equals(this.dataSource)) stop();
        this.dataSource = dataSource;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public OnPlayListener getOnPlayListener() {
        return listener;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void start(int audioStreamType) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(audioStreamType).build());
            mp.setDataSource(dataSource);
            mp.setOnPreparedListener(p -> {
                if (player != p) return;
                p.start();
                if (listener != null) listener.onPrepared();
                handler.post(progress);
            });
            mp.setOnCompletionListener(p -> {
                if (player != p) return;
                release();
                if (listener != null) listener.onCompletion();
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (player != p) return true;
                release();
                if (listener != null) listener.onError("MediaPlayer error " + what + "/" + extra);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) listener.onError(String.valueOf(e.getMessage()));
        }
    }

    /** Stops a playback in progress; the listener hears onInterrupt. */
    public void stop() {
        if (player == null) return;
        release();
        if (listener != null) listener.onInterrupt();
    }

    private void release() {
        handler.removeCallbacks(progress);
        MediaPlayer mp = player;
        player = null;
        if (mp != null) mp.release();
    }
}
