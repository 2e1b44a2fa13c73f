/*
 * Plays any file under assets/sound through the Agora effect manager, without preloading. Each
 * playSound pre-increments the counter, so the first sound gets id 1 and the next id 2, and
 * overlapping sounds get distinct ids. release unloads the latest id and stops every effect.
 */
package com.misano.core.utils

import com.misano.core.manager.AgoraRtcEngine
import com.misano.framework.utils.log.ILogUtils
import io.agora.rtc2.IAudioEffectManager

class CommonAgoraSoundPlayer {
    private val mAudioEffectManager: IAudioEffectManager?
    private var gameSoundId = 0

    init {
        val mRtcEngine = AgoraRtcEngine.get().rtcEngine()
        mAudioEffectManager = mRtcEngine?.audioEffectManager
    }

    fun playSound(soundName: String){
        val playEffect =
            mAudioEffectManager?.playEffect(++gameSoundId, "/assets/sound/$soundName", 0, 1.0, 0.0, 80.0, false, 0)
        ILogUtils.log("CommonAgoraSoundPlayer playSound $playEffect")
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
