/*
 * Declares a callback contract mirroring Agora's IRtcEngineEventHandler events, with the object
 * parameters made nullable. Every method is abstract, so a direct implementer must supply all of
 * them. AbsRtcEngineEventHandler extends this interface with empty defaults so implementers can
 * pick only the events they need. Integer state, reason and error codes are passed through
 * unchanged, so their meanings come from Agora's Constants.
 */
package com.misano.core.manager

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.UserInfo

/*************************************************
 * agora 相关注册
 *************************************************/

interface RtcEngineEventHandler {
    fun onAudioMixingStateChanged(state: Int, reason: Int)

    fun onAudioRouteChanged(routing: Int)
    
    fun onConnectionStateChanged(state: Int, reason: Int)

    fun onError(error: Int)

    /**
     * The faces array may be null, so implementations must check it before iterating.
     */
    fun onFacePositionChanged(imageWidth: Int, imageHeight: Int, faces: Array<IRtcEngineEventHandler.AgoraFacePositionInfo>?)

    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)

    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?)

    fun onLocalAudioStateChanged(state: Int, error: Int)

    fun onLocalAudioStats(stats: IRtcEngineEventHandler.LocalAudioStats?)

    /**
     * The video source type can be null alongside the integer state and error codes.
     */
    fun onLocalVideoStateChanged(localVideoState: Constants.VideoSourceType?, state: Int, error: Int)

    fun onLocalVideoStats(source: Constants.VideoSourceType?, stats: IRtcEngineEventHandler.LocalVideoStats?)

    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int)

    fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)

    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?)

    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)

    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?)

    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?)

    fun onTokenPrivilegeWillExpire(token: String?)

    fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?)

    fun onUserJoined(uid: Int, elapsed: Int)

    fun onUserMuteVideo(uid: Int, muted: Boolean)

    /**
     * The reason code tells why the remote user left, and the value is passed through as Agora
     * supplies it.
     */
    fun onUserOffline(uid: Int, reason: Int)
}
