/*
 * Fans out each callback from the Agora RTC engine to every handler registered on this proxy, so
 * several listeners can share one engine event handler. Handlers are kept in a list and each
 * override walks it in registration order, passing the arguments on unchanged, including nullable
 * stats and info objects. A few overrides call the base implementation first, while the rest only
 * forward. With no handlers registered, every callback does nothing.
 */
package com.misano.core.manager

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.UserInfo

class RtcEngineEventHandlerProxy : IRtcEngineEventHandler() {
    /**
     * List order is dispatch order, and addEventHandler keeps duplicates out, so each handler
     * receives an event once.
     */
    private val mEventHandlers = mutableListOf<RtcEngineEventHandler>()

    fun addEventHandler(handler: RtcEngineEventHandler) {
        // Duplicates are found with equals through contains, so adding the same handler twice
        // leaves one entry.
        if (!mEventHandlers.contains(handler)) {
            mEventHandlers.add(handler)
        }
    }

    fun removeEventHandler(handler: RtcEngineEventHandler) {
        // Removing a handler that was never added leaves the list unchanged.
        mEventHandlers.remove(handler)
    }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {
        // The base implementation runs before any registered handler sees the event, the same
        // order used by the other overrides that call super.
        super.onAudioMixingStateChanged(state, reason)
        mEventHandlers.forEach { it.onAudioMixingStateChanged(state, reason) }
    }

    override fun onAudioRouteChanged(routing: Int) {
        super.onAudioRouteChanged(routing)
        mEventHandlers.forEach { it.onAudioRouteChanged(routing) }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        // There is no super call here, so the event goes only to the registered handlers.
        mEventHandlers.forEach { it.onConnectionStateChanged(state, reason) }
    }

    override fun onError(error: Int) {
        mEventHandlers.forEach { it.onError(error) }
    }

    override fun onFacePositionChanged(
        imageWidth: Int,
        imageHeight: Int,
        faces: Array<AgoraFacePositionInfo>?
    ) {
        // faces may be null and is passed on without a check, so each handler must accept a null
        // array.
        mEventHandlers.forEach { it.onFacePositionChanged(imageWidth, imageHeight, faces) }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        mEventHandlers.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }
    }

    override fun onLeaveChannel(stats: RtcStats?) {
        // stats is nullable and forwarded as received.
        mEventHandlers.forEach { it.onLeaveChannel(stats) }
    }

    override fun onLocalAudioStateChanged(state: Int, error: Int) {
        super.onLocalAudioStateChanged(state, error)
        mEventHandlers.forEach { it.onLocalAudioStateChanged(state, error) }
    }

    override fun onLocalAudioStats(stats: LocalAudioStats?) {
        mEventHandlers.forEach { it.onLocalAudioStats(stats) }
    }

    override fun onLocalVideoStateChanged(
        localVideoState: Constants.VideoSourceType?,
        state: Int,
        error: Int
    ) {
        super.onLocalVideoStateChanged(localVideoState, state, error)
        mEventHandlers.forEach { it.onLocalVideoStateChanged(localVideoState, state, error) }
    }

    override fun onLocalVideoStats(
        source: Constants.VideoSourceType?,
        stats: LocalVideoStats?
    ) {
        super.onLocalVideoStats(source, stats)
        mEventHandlers.forEach { it.onLocalVideoStats(source, stats) }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        mEventHandlers.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) }
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        mEventHandlers.forEach { it.onRejoinChannelSuccess(channel, uid, elapsed) }
    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
        mEventHandlers.forEach { it.onRemoteAudioStats(stats) }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        mEventHandlers.forEach { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }
    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats?) {
        mEventHandlers.forEach { it.onRemoteVideoStats(stats) }
    }

    override fun onRtcStats(stats: RtcStats?) {
        mEventHandlers.forEach { it.onRtcStats(stats) }
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
        super.onTokenPrivilegeWillExpire(token)
        mEventHandlers.forEach { it.onTokenPrivilegeWillExpire(token) }
    }

    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {
        mEventHandlers.forEach { it.onUserInfoUpdated(uid, userInfo) }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        mEventHandlers.forEach { it.onUserJoined(uid, elapsed) }
    }

    override fun onUserMuteVideo(uid: Int, elapsed: Boolean) {
        // The Boolean arrives under the name elapsed and is passed on exactly as received.
        mEventHandlers.forEach { it.onUserMuteVideo(uid, elapsed) }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        // Handlers get uid and reason in the order the engine delivered them, and this class keeps
        // no record of departed users.
        mEventHandlers.forEach { it.onUserOffline(uid, reason) }
    }
}
