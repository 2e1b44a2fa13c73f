// Stands in for the NetEase IM SDK (com.netease.nimlib) audio helpers, on Android MediaPlayer / MediaRecorder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.UUID;

/** Records the microphone into a file in the cache directory, up to maxDuration seconds. */
public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private long startedAt;

    private final Runnable maxReached = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            stop();
            callback.onRecordReachedMaxTime(maxDuration);
        }
    };

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext();
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void startRecord() {
        if (recorder != null) return;
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "nim/audio");
        dir.mkdirs();
        file = new File(dir, UUID.randomUUID() + recordType.getFileSuffix());
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(recordType.outputFormat);
            r.setAudioEncoder(recordType.encoder);
            r.setOutputFile(file.getPath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            callback.onRecordFail();
            return;
        }
        recorder = r;
        startedAt = SystemClock.elapsedRealtime();
        callback.onRecordStart(file, recordType);
        if (maxDuration > 0) handler.postDelayed(maxReached, maxDuration * 1000L);
    }

    /** Ends the recording: cancel drops the file, otherwise the listener gets it and its length in ms. */
    public void completeRecord(boolean cancel) {
        if (recorder == null) return;
        long length = SystemClock.elapsedRealtime() - startedAt;
        boolean ok = stop();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (ok) {
            callback.onRecordSuccess(file, length, recordType);
        } else {
            callback.onRecordFail();
        }
    }

    public void destroyAudioRecorder() {
        if (recorder != null) completeRecord(true);
    }

    private boolean stop() {
        handler.removeCallbacks(maxReached);
        MediaRecorder r = recorder;
        recorder = null;
        try {
            r.stop();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            r.release();
        }
    }
}
