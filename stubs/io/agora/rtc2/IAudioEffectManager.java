// Stands in for Agora RTC SDK 4.x's IAudioEffectManager (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: sound effects. The stand-in has no audio device: effects load and play as no-ops that succeed.
package io.agora.rtc2;

public interface IAudioEffectManager {

    int preloadEffect(int soundId, String filePath);

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish,
                   int startPos);

    int unloadEffect(int soundId);

    int stopAllEffects();
}
