/*
 * Plays one fixed game sound through the Agora engine's audio effect manager. Construction
 * preloads the asset under effect id 0, playGame plays it by that id and path, and release unloads
 * it and stops all effects. With no RTC engine the manager is null and every call does nothing.
 */
package com.misano.core.utils

import com.misano.core.manager.AgoraRtcEngine
import com.misano.framework.utils.log.ILogUtils
import io.agora.rtc2.IAudioEffectManager

class AgoraSoundPlayer {
    private val mAudioEffectManager: IAudioEffectManager?
    private var gameSoundId = 0
    private val gameSoundName = "sound/sound_game.mp3"

    init {
        val mRtcEngine = AgoraRtcEngine.get().rtcEngine()
        mAudioEffectManager = mRtcEngine?.audioEffectManager
        mAudioEffectManager?.preloadEffect(gameSoundId, "/assets/$gameSoundName")
    }

    fun playGame(){
        // Agora arguments: loop count 0 (play once), pitch 1.0, centred pan 0.0, gain 80.0, not
        // published, start at 0 ms.
        val playEffect =
            mAudioEffectManager?.playEffect(gameSoundId, "/assets/$gameSoundName", 0, 1.0, 0.0, 80.0, false, 0)
        ILogUtils.log("playEffect  $playEffect")
    }

    fun release() {
        try {
            mAudioEffectManager?.unloadEffect(gameSoundId)
            mAudioEffectManager?.stopAllEffects()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
