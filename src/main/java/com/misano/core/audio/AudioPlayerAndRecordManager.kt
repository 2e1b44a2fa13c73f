package com.misano.core.audio

import android.content.Context
import android.media.AudioManager
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType

/**
 * Records a voice introduction (AAC, at most MAX_RECORD_SECONDS) and plays one back, with the IM
 * SDK's recorder and player. One manager per screen; release() when the screen goes.
 */
class AudioPlayerAndRecordManager {

    companion object {
        const val MAX_RECORD_SECONDS = 60
    }

    private var audioPlayer: AudioPlayer? = null
    private var audioRecorder: AudioRecorder? = null

    /** The player of this manager (made on first use), playing filePath or what is set later. */
    fun getAudioPlayer(context: Context, filePath: String?, listener: OnPlayListener?): AudioPlayer {
        val player = audioPlayer ?: AudioPlayer(context.applicationContext).also { audioPlayer = it }
        if (filePath != null) player.setDataSource(filePath)
        player.setOnPlayListener(listener)
        return player
    }

    fun getAudioRecorder(context: Context, callback: IAudioRecordCallback?): AudioRecorder {
        val recorder = audioRecorder
            ?: AudioRecorder(context.applicationContext, RecordType.AAC, MAX_RECORD_SECONDS, callback).also { audioRecorder = it }
        return recorder
    }

    fun startRecord() {
        audioRecorder?.startRecord()
    }

    /** Ends the recording; the callback gets the file unless isCancel. */
    fun stopRecord(isCancel: Boolean) {
        audioRecorder?.completeRecord(isCancel)
    }

    val isPlaying: Boolean
        get() = audioPlayer?.isPlaying == true

    fun play() {
        audioPlayer?.start(AudioManager.STREAM_MUSIC)
    }

    fun stopPlay() {
        audioPlayer?.stop()
    }

    fun release() {
        audioPlayer?.stop()
        audioPlayer?.setOnPlayListener(null)
        audioPlayer = null
        audioRecorder?.destroyAudioRecorder()
        audioRecorder = null
    }
}
