// Stands in for Agora RTC SDK 4.x's ChannelMediaOptions (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: what the user publishes and subscribes to in a channel (null = unchanged).
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Integer channelProfile;
    public Integer clientRoleType;
}
