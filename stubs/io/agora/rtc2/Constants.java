// Stands in for Agora RTC SDK 4.x's Constants (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: the profile and role values the app passes.
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;

    /** The source of a local video; the stand-in captures none. */
    public enum VideoSourceType {
    }
}
