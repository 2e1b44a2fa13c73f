// Stands in for the NetEase IM SDK (com.netease.nimlib) audio helpers, on Android MediaPlayer / MediaRecorder.
package com.netease.nimlib.sdk.media.record;

import java.io.File;

/** Progress of an AudioRecorder. */
public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
