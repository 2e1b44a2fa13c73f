/*
 * An interface extending RtcEngineEventHandler that gives every one of its callbacks an empty
 * default body, so an implementer overrides only the Agora events it reacts to and silently
 * ignores the rest. Because it is an interface and not an abstract class, an implementing class
 * can still extend some other base class.
 */
package com.misano.core.manager

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.UserInfo

/**
 * Every callback declared in RtcEngineEventHandler is overridden here, so adding a method there
 * without a default here forces every implementer to handle it.
 */
interface AbsRtcEngineEventHandler : RtcEngineEventHandler{
    override fun onAudioMixingStateChanged(state: Int, reason: Int) {}
    override fun onAudioRouteChanged(routing: Int) {}
    override fun onConnectionStateChanged(state: Int, reason: Int) {}
    override fun onError(error: Int) {}
    /**
     * The faces array is nullable, so an override must handle a null array as well as an empty
     * one.
     */
    override fun onFacePositionChanged(imageWidth: Int, imageHeight: Int, faces: Array<IRtcEngineEventHandler.AgoraFacePositionInfo>?) {}
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {}
    override fun onLocalAudioStateChanged(state: Int, error: Int) {}
    override fun onLocalAudioStats(stats: IRtcEngineEventHandler.LocalAudioStats?) {}
    override fun onLocalVideoStateChanged(localVideoState: Constants.VideoSourceType?, state: Int, error: Int) {}
    /**
     * Both the video source type and the stats object are nullable, so an override must check them
     * before reading fields.
     */
    override fun onLocalVideoStats(source: Constants.VideoSourceType?, stats: IRtcEngineEventHandler.LocalVideoStats?) {}
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}
    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {}
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {}
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}
    override fun onTokenPrivilegeWillExpire(token: String?) {}
    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {}
    override fun onUserJoined(uid: Int, elapsed: Int) {}
    override fun onUserMuteVideo(uid: Int, muted: Boolean) {}
    override fun onUserOffline(uid: Int, reason: Int) {}
}
