/*
 * Handles leaving a voice room, taking a mic seat and loading room configuration by combining the
 * shared room state in AvRoomDataManager with the RTC engine, the reused socket and the IM event
 * stream. exitRoom first leaves the RTC channel and releases local room data, then asks the socket
 * to exit. On a socket error, or on a report without a non-zero errno, it schedules exitRoomEvent,
 * which broadcasts the exit and logs out of the room socket. operateUpMicro checks the seat
 * locally before sending a queue update. Both config fetches write into the static
 * ConfigModel.mRoomConfigBean.
 */
package com.misano.mobile.ui.room.model

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.RoomConfigBean
import com.misano.core.initial.ConfigModel
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.manager.ReUsedSocketManager
import com.misano.core.manager.RoomEvent
import com.misano.core.manager.SocketIORoomManager
import com.misano.core.room.bean.RoomInfo
import com.misano.framework.CommonApplication
import com.misano.framework.im.IMProCallBack
import com.misano.framework.im.IMReportBean
import com.misano.framework.listener.CallBack
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.PermissionAssist
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable

class RoomModel {

    private val TAG = "RoomModel"

    fun exitRoomEvent() {
        // This runs on the main thread 333 ms later. If a RoomFrameActivity is in the stack at
        // that moment, no event is sent and SocketIORoomManager stays logged in.
        ThreadUtils.getMainHandler().postDelayed({
            val hasRoomAct = isActivityExistsInStack(RoomFrameActivity::class.java)
            ILogUtils.log("isHasRoomAct:$hasRoomAct")
            if (hasRoomAct) return@postDelayed
            IMNetEaseManager.get().chatRoomEventObservable.onNext(
                RoomEvent().setEvent(20)
            )
            SocketIORoomManager.logout()
        }, 333)
    }

    private fun isActivityExistsInStack(clz: Class<out Activity>): Boolean {
        val list = ActivityUtils.getActivityList()
        if (list.isEmpty()) return false
        for (activity in list) {
            // The check uses exact class equality, so a subclass of clz does not match, and null
            // entries are skipped.
            if (activity != null && activity.javaClass == clz) {
                return true
            }
        }
        return false
    }

    /**
     * @param isInviteUpMic 房主 管理员 用户 在别人头像切换，主动邀请上麦也叫做抱上麦
     */
    private fun isMeCanUpMic(position: Int, isInviteUpMic: Boolean): Boolean {
        // The seat must exist in mMicQueueMemberMap and carry mic info. Otherwise the user cannot
        // go up.
        val queueMember = AvRoomDataManager.get().mMicQueueMemberMap[position]
        if (queueMember == null || queueMember.mRoomMicInfo == null) return false
        val micChatRoomMember: IMChatRoomMember? = queueMember.mChatRoomMember
        val currentUid: String = AuthCoreImplKT.currentUid.toString()
        // Only an empty seat can qualify. It qualifies when it is unlocked, the current user is
        // owner or admin, or the move is an invite. For example, a locked empty seat, a plain user
        // and no invite give false.
        if ((micChatRoomMember == null) && ((queueMember.mRoomMicInfo?.isMicLock == false)
            || AvRoomDataManager.get().isRoomOwner(currentUid)
            || AvRoomDataManager.get().isRoomAdmin(currentUid)
            || isInviteUpMic)
        ) return true

        return false
    }

    fun refreshRoomInfo(): Disposable {
        // Unlike getRoomConfig, this always refetches and overwrites the cache on success.
        // Failures or empty data keep the old value, and the returned Disposable lets the caller
        // cancel the request.
        return NewRoomModel.roomConfig()
            .subscribe({ serviceResult: ServiceResult<RoomConfigBean> ->
                if (serviceResult.isSuccess && serviceResult.data != null) {
                    ConfigModel.mRoomConfigBean = serviceResult.data
                }
            }, { obj: Throwable ->
                obj.printStackTrace()
            })
    }

    fun getRoomConfig() {
        // The fetch happens only when nothing is cached. The subscription is not kept, so it
        // cannot be cancelled from here.
        if (ConfigModel.mRoomConfigBean != null) return
        NewRoomModel.roomConfig()
            .subscribe(
                { serviceResult: ServiceResult<RoomConfigBean> ->
                    if (serviceResult.isSuccess && (serviceResult.data != null)) {
                        ConfigModel.mRoomConfigBean = serviceResult.data
                    } else {
                        ILogUtils.info(TAG, serviceResult.message)
                    }
                }, { obj: Throwable -> obj.printStackTrace() }
            )
    }

    fun exitRoom(callBack: CallBack<String>?) {
        // The room is captured before the teardown steps, so the socket exit targets the room that
        // was current on entry.
        val roomInfo: RoomInfo? = currentRoomInfo
        AgoraRtcEngine.get().leaveChannel()
        AvRoomDataManager.get().release()
        // With no room, the caller gets a failure with code 0 and no exit event is scheduled.
        if (roomInfo == null) {
            callBack?.onFail(0, "")
            return
        }
        val roomId = roomInfo.roomId
        ReUsedSocketManager.get().exitRoom(roomId, object : IMProCallBack() {
            override fun onError(errorCode: Int, errorMsg: String?) {
                callBack?.onFail(0, "")
                // The delayed exit event is scheduled even when the socket reports an error.
                exitRoomEvent()
            }

            override fun onSuccessPro(imReportBean: IMReportBean) {
                try {
                    val imReportData = imReportBean.reportData
                    // Missing report data counts as success, as does an errno of 0 or null. A
                    // non-zero errno fails without scheduling the exit event.
                    if (imReportData == null || (imReportData?.errno ?: 0) == 0
                    ) {
                        callBack?.onSuccess("")
                        exitRoomEvent()
                    } else {
                        callBack?.onFail(0, "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callBack?.onFail(0, "")
                }
            }
        })
    }

    fun operateUpMicro(
        micPosition: Int,
        isInviteUpMic: Boolean,
        operatorUid: Long,
        targetUid: Long,
        callBack: CallBack<String>?
    ) {
        // If the seat check fails or there is no room, this returns without invoking callBack at
        // all.
        if (!isMeCanUpMic(micPosition, isInviteUpMic)) return
        currentRoomInfo ?: return

        // Both flags are stored on the shared manager before the request. isOldOpenMic records
        // whether the top activity had mic permission at request time.
        AvRoomDataManager.get().isInviteUpMic = isInviteUpMic
        AvRoomDataManager.get().isOldOpenMic = PermissionAssist.isOpenMicPermissions(ActivityUtils.getTopActivity())
        ReUsedSocketManager.get()
            .updateQueue(currentRoomInfo?.roomId.toString()
                , micPosition, targetUid, operatorUid,
                object : IMProCallBack() {
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // The socket error text is appended directly after the localized message.
                        // The errno path below inserts ": " between them.
                        callBack?.onFail(
                            errorCode,
                            CommonApplication.getCommonApplication()
                                .formatString(R.string.yq_Failed_to_join_the_mic) + errorMsg
                        )
                    }

                    override fun onSuccessPro(imReportBean: IMReportBean) {
                        // A reply without report data is reported as a network failure with code
                        // -1.
                        if (imReportBean.reportData == null) {
                            callBack?.onFail(
                                -1,
                                CommonApplication.getCommonApplication()
                                    .formatString(com.misano.core.R.string.yq_Network_exception_loading_failed)
                            )
                        } else {
                            val imReportData = imReportBean.reportData
                            if (imReportData?.errno == 0) {
                                callBack?.onSuccess(
                                    CommonApplication.getCommonApplication()
                                        .formatString(com.misano.core.R.string.yq_Successfully_joined_the_mic)
                                )
                            } else {
                                // Any non-zero errno is passed through as the failure code,
                                // together with the server's errmsg.
                                callBack?.onFail(
                                    imReportBean.reportData.errno,
                                    CommonApplication.getCommonApplication()
                                        .formatString(R.string.yq_Failed_to_join_the_mic) + ": " + imReportBean.reportData?.errmsg
                                )
                            }
                        }
                    }
                })
    }

    val currentRoomInfo: RoomInfo?
        get() = AvRoomDataManager.get().roomInfo

    val giftDefaultSelectMemberUid: Long
        get() {
            val roomInfo: RoomInfo? = currentRoomInfo
            return if (!AvRoomDataManager.get()
                    .isHaveMemberOnMicro && roomInfo != null
            )
            // 房主
                roomInfo!!.uid
            else  // 麦上
                0
        }

    companion object {
        const val ERROR_CODE_DEFAULT = 0
        const val ERROR_CODE_AUDIO_CHANNEL_INIT = -1102
        const val ERROR_CODE_VIDEO_LIVE_FINISH = 1501
    }
}
