// Stands in for the NetEase IM SDK (com.netease.nimlib) audio helpers, on Android MediaPlayer / MediaRecorder.
package com.netease.nimlib.sdk.media.record;

import android.media.MediaRecorder;

/** Recording format. */
public enum RecordType {
    AMR(MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB, ".amr"),
    AAC(MediaRecorder.OutputFormat.AAC_ADTS, MediaRecorder.AudioEncoder.AAC, ".aac");

    final int outputFormat;
    final int encoder;
    private final String suffix;

    RecordType(int outputFormat, int encoder, String suffix) {
        this.outputFormat = outputFormat;
        this.encoder = encoder;
        this.suffix = suffix;
    }

    public String getFileSuffix() {
        return suffix;
    }
}
