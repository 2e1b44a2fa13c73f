// Stands in for Agora RTC SDK 4.x's UserInfo (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: a user's account, passed to onUserInfoUpdated (which the stand-in never fires).
package io.agora.rtc2;

public class UserInfo {
}
