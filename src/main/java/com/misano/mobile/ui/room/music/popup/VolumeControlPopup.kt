package com.misano.mobile.ui.room.music.popup

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.SeekBar
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.player.PlayerCoreImpl
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogVoiceSeekBinding

/**
 * The music panel's tuning popup: one bar sets the volume of the song mixed into the room, the
 * other the volume of the singer's own voice (recording signal). Both run 0..100 and take effect
 * as the bar moves.
 */
class VolumeControlPopup(context: Context) :
    BaseVBDialog<DialogVoiceSeekBinding>(context, DialogVoiceSeekBinding::inflate) {

    override val _widthIsFull: Boolean = true
    override val _dialogGravity: Int = Gravity.BOTTOM
    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun initView() {
        binding.musicVoiceSeek.max = MAX_VOLUME
        binding.musicVoiceSeek.progress = musicVolume
        binding.musicVoiceNumber.text = musicVolume.toString()
        binding.voiceSeek.max = MAX_VOLUME
        val voiceVolume = PlayerCoreImpl.get().currentRecordingVolume
        binding.voiceSeek.progress = voiceVolume
        binding.voiceNumber.text = voiceVolume.toString()

        binding.musicVoiceSeek.setOnSeekBarChangeListener(object : SimpleSeekListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                musicVolume = progress
                binding.musicVoiceNumber.text = progress.toString()
                AgoraRtcEngine.get().adjustAudioMixingVolume(progress)
            }
        })
        binding.voiceSeek.setOnSeekBarChangeListener(object : SimpleSeekListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.voiceNumber.text = progress.toString()
                PlayerCoreImpl.get().setCurrentRecordingVolume(progress)
            }
        })
    }

    private abstract class SimpleSeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    companion object {
        private const val MAX_VOLUME = 100

        /** The song's mixing volume, kept while the app runs (Agora starts mixing at 100). */
        private var musicVolume = MAX_VOLUME
    }
}
