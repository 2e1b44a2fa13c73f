// Stands in for Agora RTC SDK 4.x's RtcEngineConfig (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: the settings RtcEngine.create reads.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public int mChannelProfile;
    public int mAudioScenario;
}
