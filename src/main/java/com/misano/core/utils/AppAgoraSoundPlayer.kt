/*
 * Plays one asset sound, named at construction, through the Agora audio effect manager.
 * Construction preloads it under effect id 0, and playSound and release then play, unload and stop
 * by that id. A null RTC engine turns every call into a no-op.
 */
package com.misano.core.utils

import com.misano.core.manager.AgoraRtcEngine
import com.misano.framework.utils.log.ILogUtils
import io.agora.rtc2.IAudioEffectManager

class AppAgoraSoundPlayer(private val soundName:String) {
    private val mAudioEffectManager: IAudioEffectManager?
    private var gameSoundId = 0

    /**
     * The name is resolved against assets, so soundName "sound/x.mp3" loads "/assets/sound/x.mp3".
     */
    init {
        val mRtcEngine = AgoraRtcEngine.get().rtcEngine()
        mAudioEffectManager = mRtcEngine?.audioEffectManager
        mAudioEffectManager?.preloadEffect(gameSoundId, "/assets/$soundName")
    }

    fun playSound(){
        val playEffect =
            mAudioEffectManager?.playEffect(gameSoundId, "/assets/$soundName", 0, 1.0, 0.0, 80.0, false, 0)
        ILogUtils.log("AppAgoraSoundPlayer playSound $playEffect")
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
