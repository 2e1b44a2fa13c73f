// Stands in for Agora RTC SDK 4.x's BeautyOptions (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: the beauty filter levels (0..1), kept and handed back as set.
package io.agora.rtc2.video;

public class BeautyOptions {
    public float lighteningLevel;
    public float rednessLevel;
    public float sharpnessLevel;
    public float smoothnessLevel;
}
