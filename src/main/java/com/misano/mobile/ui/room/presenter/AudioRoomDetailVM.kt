/*
 * Backs an audio room screen: each action starts a request from NewRoomModel, LiveIMModel or
 * RoomSettingModel, registers the subscription through addDisposableToTask, and reports the result
 * through MutableLiveData fields the UI observes, or through toasts. Room, mic-queue and role
 * state is read from the AvRoomDataManager singleton, and audio mute state from AgoraRtcEngine.
 * The two online-member lists are rebuilt only on memberDispatcher while holding memberMutex, and
 * are published on the main thread before the lock is released, so full refreshes and single
 * up-mic or down-mic updates run one at a time. onCleared closes that dispatcher.
 */
package com.misano.mobile.ui.room.presenter

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.misano.core.DemoCache
import com.misano.core.R
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.PKInfoBean
import com.misano.core.bean.RankingXCInfo
import com.misano.core.bean.RoomGameBean
import com.misano.core.bean.RoomMemberComeInfo
import com.misano.core.bean.RoomQueueInfo
import com.misano.core.initial.ClientConfigure
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.model.LiveIMModel
import com.misano.core.model.RoomSettingModel
import com.misano.core.room.bean.RoomInfo
import com.misano.core.user.UserCoreImplKt
import com.misano.framework.CommonApplication
import com.misano.framework.constant.AppConstant
import com.misano.framework.im.IMReportBean
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.vm.BaseViewModel
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.ui.room.model.RoomModel
import com.misano.mobile.utils.ext.currentNickname
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.currentUidStr
import com.netease.nimlib.sdk.RequestCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 音频房 ViewModel
 */
class AudioRoomDetailVM : BaseViewModel() {

    /**
     * Holds the current room info and the default gift target uid; refreshRoomConfig and
     * operateUpMicro delegate to it.
     */
    protected var model: RoomModel = RoomModel()

    /**
     * onShowAlreadyBlackDialog, onShowRechargeTipDialog and onGoneGiftDialog are set to a fresh
     * random UUID, so each trigger is a new value; the string carries no content.
     */
    val onShowAlreadyBlackDialog = MutableLiveData<String>() //关注时已拉黑房间弹窗
    val onShowHostComputerDialog = MutableLiveData<String>() //主机账号弹窗
    val onShowRechargeTipDialog = MutableLiveData<String>() //没钱了弹窗
    val onGoneGiftDialog = MutableLiveData<String>() //送礼成功关闭弹窗
    val onRefreshRoomAttentionStatus = MutableLiveData<Boolean>() //房间关注状态 true if已关注 false if取消关注
    /**
     * Set to null when the game config request fails or errors, so observers also see "no config".
     */
    val onShowGameConfig = MutableLiveData<RoomGameBean?>()
    val onRefreshRich = MutableLiveData<RankingXCInfo>()
    /**
     * Posted only on a successful getCurrentRoomInfo; failures leave the previous value in place.
     */
    val onUpdateRoomInfoSuccessTime = MutableLiveData<RoomInfo?>()
    val onCheckOnMicPositionPersonnel = MutableLiveData<String>()
    /**
     * Success always carries true; a failure carries either the server message wrapped in a
     * Throwable or the stream error.
     */
    val onClearScreen = MutableLiveData<Result<Boolean>>()

    /**
     * 检查指定用户是否已被你关注
     */
    fun checkAttention(roomUId: Long) {
        // 房主不检查关注信息
        if (AvRoomDataManager.get().isRoomOwner)
            return
        addDisposableToTask(NewRoomModel.checkAttention(roomUId).subscribe({
            // Only a success updates the attention flag; a failed result shows its message, and
            // stream errors are dropped.
            if (it.isSuccess)
                onRefreshRoomAttentionStatus.value = (it.data)
            else
                ToastUtils.showToast(it.message)
        }, { }))

    }


    /**
     *查询麦位人员
     */
    fun checkOnMicPositionPersonnel(roomId: Long) {
        addDisposableToTask(NewRoomModel.onCheckOnMicPositionPersonnel(roomId.toString()).subscribe(
            { result ->
                val context = CommonApplication.getCommonApplication() ?: return@subscribe
                val content: String = if (result.isSuccess) {
                    // Success data false maps to the "no suspicious users" text and true maps to
                    // the "operating normally" text; a non-success posts the server message
                    // instead.
                    if (!result.data!!) {
                        //无人员
                        context.getString(R.string.yq_This_room_currently_has_no_suspicious_users)
                    } else {
                        //有人员的情况
                        context.getString(R.string.yq_The_room_is_now_operating_normally)
                    }
                } else {
                    result.message?:""
                }
                onCheckOnMicPositionPersonnel.value =  (content)
            }, {
                // A stream error posts its message, or an empty string, so observers still get a
                // value.
                onCheckOnMicPositionPersonnel.value =  (it.message?:"")
            }
        ))
    }


    /**
     * 清屏
     */
    fun clearScreen() {
        // Falls back to 0 when there is no room, and the guard below then skips the request, so
        // onClearScreen is not posted at all.
        val currentRoomId : Long = AvRoomDataManager.get().getRoomInfo()?.run {
            roomId
        }?:0L
        if (currentRoomId <= 0) return
        addDisposableToTask(
            NewRoomModel.clearScreen(currentRoomId.toString()).subscribe({
                if (it.isSuccess) onClearScreen.setValue(Result.success(true))
                else onClearScreen.setValue(Result.failure(Throwable(it.message?:"")))
            }, {
                onClearScreen.setValue(Result.failure(it))
            })
        )
    }

    /**
     * 举报用户
     */
    fun commitReport(type: Int, targetUid: Long, reportType: Int) {
        // The report is sent with the cached login user's phone and uid, which become "" and 0
        // when no user is cached; the result is ignored.
        val userInfo = UserCoreImplKt.getCacheLoginUserInfo()
        val phone = userInfo?.phone ?: ""
        val uid = userInfo?.uid ?: 0L
        addDisposableToTask(NewRoomModel.commitReport(reportType.toString(), type.toString(), phone, uid.toString(), targetUid.toString())
            .subscribe { _, _ -> })
    }

    /**
     * 删除关注
     */
    fun deleteAttention(roomId: Long) {
        // A null error means success, and the attention flag is posted as false; any error is
        // shown as a toast instead.
        addDisposableToTask(NewRoomModel.deleteAttention(roomId).subscribe { response: String?, e: Throwable? ->
            if (e == null) {
                // 删除关注成功
                onRefreshRoomAttentionStatus.value = (false)
            } else {
                ToastUtils.showToast(e.message)
            }
        })
    }

    /**
     * 用户是否在房间在线列表中
     */
    fun hasUserInRoom(memberAccount: Long): Boolean {
        var isOnline = false
        // Scans a copy of the full online list, including on-mic members, and returns false when
        // that list is unset or empty.
        val onlineMember: MutableList<IMChatRoomMember>? = onRoomOnlineMemberAllList.value?.toMutableList()
        if (!onlineMember.isNullOrEmpty()) {
            for (imChatRoomMember in onlineMember) {
                if (imChatRoomMember.accountLong == memberAccount) {
                    isOnline = true
                    break
                }
            }
        }

        return isOnline
    }


    /**
     * 获取在线用户列表数量
     */
    fun getRoomOnlineUserCount(): Int {
        // Uses the full list when it has been set, even if it is empty; the off-mic list is
        // counted only while the full list is still null.
        return onRoomOnlineMemberAllList.value?.let {
            it.size
        }?:run {
            onRoomOnlineMemberList.value?.size?: 0
        }
    }

    /**
     * 获取房间排行榜
     */
    fun getRoomRich(roomUid: Long) {
        // Posts only when the result succeeds with data; failures and errors are dropped.
        // requestContribute calls this on a timer.
        addDisposableToTask(NewRoomModel.queryRichTop3(roomUid).subscribe({
            if (it.isSuccess && it.data != null) {
                onRefreshRich.value = it.data
            }
        }, { }))
    }

    /**
     * 获取房间内在线用户列表
     */
    fun getRoomOnlineUserList() {
        // With no room info, or a roomId of 0 or below, no request is made and the lists keep
        // their values.
        val info: RoomInfo = AvRoomDataManager.get().getRoomInfo() ?: return
        val roomId: Long = info.roomId
        if (roomId > 0) {
            addDisposableToTask(LiveIMModel.fetchRoomMembersAll(roomId.toString()).subscribe({
                if (it.isSuccess) // 刷新用户列表
                    // A failed result and a stream error both pass null, which clears both member
                    // lists.
                    refreshRoomOnlineUserList(it.data)
                else
                    refreshRoomOnlineUserList(null)
            }, {
                refreshRoomOnlineUserList(null)
            }))
        }
    }

    /**
     * 刷新在线用户列表
     */
    private fun refreshRoomOnlineUserList(allList: List<IMChatRoomMember>?) {
        // A null or empty result clears both lists, queued behind any rebuild on the dispatcher.
        if (allList.isNullOrEmpty()) {
            viewModelScope.launch(memberDispatcher) {
                memberMutex.withLock {
                    withContext(Dispatchers.Main) {
                        onRoomOnlineMemberList.value = ArrayList()
                        onRoomOnlineMemberAllList.value = ArrayList()
                    }
                }
            }
            return
        }
        // Copies the fetched list, re-flags every member from AvRoomDataManager's mic state, sorts
        // by level with higher levels first, then filters out on-mic members for the second list.
        viewModelScope.launch(memberDispatcher) { memberMutex.withLock {
            // 刷新列表中上麦下麦状态
            // 重新排序（按照用户等级）
            val list =  allList.toMutableList()
            for ( member in list) {
                member.setIs_on_mic(isOnMic(member.accountLong))
            }
            Collections.sort(list, onlineComparator) //根据等级重新排序
            //过滤上麦用户
            val tempMemberList = list.filter {
                !isOnMic(it.accountLong)
            }.toMutableList()
            Collections.sort(tempMemberList,onlineComparator)//根据等级重新排序
            // LiveData.value must be set on the main thread, and the mutex stays held across this
            // switch, so the next rebuild reads the lists only after they are published.
            withContext(Dispatchers.Main) {
                onRoomOnlineMemberAllList.value = (list) //完整列表
                onRoomOnlineMemberList.value = (tempMemberList) //下麦用户列表
            }
        } }
    }



    /**
     * 禁/允许用户公聊
     */
    fun changeRoomMsgFilter(roomType:Int,roomOwner: Boolean, publicChatSwitch: Int, uid: Long) {
        // Owners send uid, publicChatSwitch and type to updateRoomInfo; other users also send
        // roomUid, taken from the current room's uid, to updateByAdmin. The result is ignored in
        // both cases.
        val params = mutableMapOf<String, String>()
        params["uid"] = uid.toString()
        params["publicChatSwitch"] = publicChatSwitch.toString()
        params["type"] = roomType.toString()
        val subscribe = if (roomOwner) {
            RoomSettingModel.updateRoomInfo(params)
        } else {
            val roomId = AvRoomDataManager.get().getRoomInfo()?.uid.toString()
            params["roomUid"] = roomId
            RoomSettingModel.updateByAdmin(params)
        }
        addDisposableToTask(subscribe.subscribe())
    }

    /**
     * 获取房主信息
     */
    fun getMOwnerMember(): IMChatRoomMember? {
        return AvRoomDataManager.get().getmOwnerMember()
    }

    /**
     * 设置房主信息
     */
    fun setMOwnerMember(mOwnerMember: IMChatRoomMember) {
        AvRoomDataManager.get().setmOwnerMember(mOwnerMember)
    }

    /**
     * 获取当前房间信息
     */
    fun getCurrRoomInfo(): RoomInfo? {
        // Reads from model, not from AvRoomDataManager, so it can differ from the room info used
        // by the other methods.
        return model.currentRoomInfo
    }

    /**
     * 获取当前房间信息
     */
    fun getCurrentRoomInfo(uid: Long, type: Int) {
        // A non-success result is dropped silently, and so are errors.
        addDisposableToTask(NewRoomModel.getCurrentRoomInfo(uid, type).subscribe({
            if (!it.isSuccess) return@subscribe
            onUpdateRoomInfoSuccessTime.value = (it.data)
        }, { }))
    }

    /**
     * 获取房间游戏配置
     */
    fun getGameConf() {
        // Without room info, no request is made and onShowGameConfig keeps its last value.
        val roomInfo = AvRoomDataManager.get().getRoomInfo() ?: return
        addDisposableToTask(NewRoomModel.getRoomGame(roomInfo.roomId).subscribe({
            if (!it.isSuccess) {
                onShowGameConfig.value = null
            } else {
                onShowGameConfig.value = it.data
            }
        }, {
            onShowGameConfig.value = null
        }))
    }

    /**
     * 发送文本消息
     */
    fun sendTextMsg(content: String?, block: (Boolean) -> Unit) {
        // The block runs only when there is room info and the content is non-empty; otherwise
        // control falls through to block(false) at the end.
        getCurrRoomInfo()?.takeIf { !TextUtils.isEmpty(content) }?.run {
            val charLimitStr = 500
            // A publicChatSwitch of 1 blocks public chat; the caller gets false and a toast.
            if (publicChatSwitch == 1) {
                block(false)
                ToastUtils.showToast(R.string.yq_The_public_screen_have_been_disabled)
                return
            }
            // The limit is 500 characters; for example, 501 characters gives false and a toast
            // quoting 501.
            if (content?.length?:0> charLimitStr) {
                block(false)
                ToastUtils.showToast(
                    CommonApplication.getCommonApplication().formatString(
                        R.string.yq_The_current_text_length_d_has_exceeded_the_maximum_limit_of_500,
                        content?.length
                    )
                )
                return
            }
            if (!TextUtils.isEmpty(content)) {
                // The callback receives true before sending, and the send callbacks are empty, so
                // the callback reflects only the local checks and not delivery.
                block(true)
                IMNetEaseManager.get().sendTextMsg(roomId, content, object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                    }
                })
            }else block(false)
            return
        }
        block(false)
    }

    /**
     * 送礼
     */
    fun sendGift(context: Context?,
                 giftId: Int,
                 targetUid: Long,
                 targetUids: List<Long>?,
                 giftNum: Int,
                 isPkgGift: Boolean,
                 isLimit: Boolean,
                 isSendAll: Boolean,
                 onSuccess: () -> Unit = {}) {
        // Success closes the gift dialog and then runs onSuccess; code SEND_GIFT_ERROR_CODE opens
        // the recharge tip instead; any other failure shows a toast. Stream errors are dropped.
        addDisposableToTask(NewRoomModel.sendGift(context, giftId, targetUid, targetUids, giftNum, isPkgGift, isLimit, isSendAll).subscribe({
            if (it.isSuccess) {
                onGoneGiftDialog.value = UUID.randomUUID().toString()
                onSuccess()
            } else if (it.code == SEND_GIFT_ERROR_CODE) {
                onShowRechargeTipDialog.value = UUID.randomUUID().toString()
            } else {
                ToastUtils.showToast(it.message)
            }
        }, { }))
    }

    /**
     * 踢人操作
     */
    fun operateKickMemberToRoom(kickedUid: Long, kickedNick: String?) {
        // A non-positive uid or a missing room ends the call without a request.
        if (kickedUid <= 0) return
        val roomInfo = AvRoomDataManager.get().getRoomInfo() ?: return
        addDisposableToTask(
            NewRoomModel.kickMember(kickedUid.toString(), roomInfo.roomId.toString())
                .subscribe { response: String?, e: Throwable? ->
                    if (e != null) {
                        // 踢人失败
                        ToastUtils.showToast(e.message)
                    } else {
                        // 申请踢人成功
                        roomKickForScreen(kickedUid, kickedNick ?: "")
                        // roomKickForScreen has already been sent by this point; the response is
                        // then parsed, and a non-zero errno shows its errmsg.
                        val bean = IMReportBean(response)
                        if (bean.reportData.errno != 0) {
                            ToastUtils.showToast(bean.reportData.errmsg)
                        }
                    }
                }
        )
    }

    /**
     * 大屏警示
     */
    fun roomKickForScreen(kickedUid: Long, kickedNick: String) {
        val info = AvRoomDataManager.get().getRoomInfo()
        // A missing room gives roomId 0, which ends the call; otherwise the current user's
        // nickname is sent as the operator.
        val roomId = info?.roomId ?: 0
        if (roomId <= 0) return

        addDisposableToTask(NewRoomModel.roomKickForScreen(kickedUid, kickedNick, currentNickname(), roomId.toString()).subscribe({ }, { }))
    }

    /**
     * 刷新房间配置
     */
    fun refreshRoomConfig() {
        // model.refreshRoomInfo returns the subscription itself, so clearing this view model also
        // clears that request.
        addDisposableToTask(model.refreshRoomInfo())
    }

    /**
     * 刷新房间管理员数据
     */
    fun refreshRoomManagerMember() {
        val roomInfo = AvRoomDataManager.get().getRoomInfo() ?: return
        // The result is discarded here.
        val subscribe = NewRoomModel.getRoomManagers(roomInfo.roomId.toString()).subscribe({ }, { })
        addDisposableToTask(subscribe)
    }

    /**
     * 根据上麦位置信息获取上麦用户信息 判断这个坑位是否被占用
     */
    fun getMicQueueInfoByMicPosition(micPosition: Int): RoomQueueInfo? {
        return AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
    }

    /**
     * 通过麦位信息判断自己上不上麦
     */
    fun isOnMicByMyself(): Boolean {
        return AvRoomDataManager.get().isOnMic(currentUid())
    }

    /**
     * 判断指定uid用户是否是房间管理员
     */
    fun isRoomAdmin(uid: Long): Boolean {
        return AvRoomDataManager.get().isRoomAdmin(uid.toString())
    }

    /**
     * 自己身份 是否是房间管理员
     */
    fun isRoomAdminByMyself(): Boolean {
        return AvRoomDataManager.get().isRoomAdmin
    }

    /**
     * 判断指定uid用户是否是房主
     */
    fun isRoomOwner(uid: Long): Boolean {
        return AvRoomDataManager.get().isRoomOwner(uid.toString())
    }

    /**
     * 自己身份 是否是房主
     */
    fun isRoomOwnerByMyself(): Boolean {
        return AvRoomDataManager.get().isRoomOwner
    }

    /**
     * 将用户加入/移出房间黑名单
     */
    fun operateRoomBlackList(uid: Long, isAdd: Boolean,synPersonBlackList: Boolean) {
        val roomInfo = AvRoomDataManager.get().getRoomInfo() ?: return
        // The request carries both the add/remove flag and synPersonBlackList; its result and
        // errors are ignored.
        addDisposableToTask(NewRoomModel.addRoomBlackList(roomInfo.roomId.toString(), uid.toString(), isAdd, synPersonBlackList).subscribe { _, _ -> })
    }


    /**
     * 拉黑或取消拉黑用户
     */
    fun operateUserBlackList(isAdd: Boolean, uid: Long) {
        // Picks the add or the remove request by isAdd; both results are ignored.
        val subscribe = (if (isAdd) {
            NewRoomModel.addUserBlackList(uid.toString())
        } else {
            NewRoomModel.removeUserBlacklist(uid.toString())
        }).subscribe { _, _ -> }
        addDisposableToTask(subscribe)
    }

    /**
     * 邀请用户上麦，micPosition == -1 时寻找空闲麦位，没有空闲麦位时提示并返回
     */
    fun holdUpMicro(context: Context, uid: Long, micPosition: Int) {
        var position = micPosition
        if (position == -1) {
            // Int.MIN_VALUE is the "no free seat" result checked below; in that case the user gets
            // a toast and no invite is sent.
            position = AvRoomDataManager.get().findCanUpFreePosition()
            if (position == Int.MIN_VALUE) {
                ToastUtils.showToast(
                    context.getString(
                        R.string.yq_All_microphone_seats_are_occupied_Invitation_failed
                    )
                )
                return
            }
        }
        // The invite names the current user as the inviter, with either the given seat or the free
        // seat found above.
        IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, position, currentUid())
    }

    /**
     * 用户主动上麦、下麦以及管理员操作他人下麦
     * @param isInviteUpMic:true 邀请上麦
     * @param isAutoInviteUpMic:true 自动邀请用户上麦
     */
    fun operateUpMicro(micPosition: Int,
                       operatorUid: Long,
                       targetUid: Long,
                       isInviteUpMic: Boolean,
                       isAutoInviteUpMic: Boolean = false) {
        // Note the argument order: model.operateUpMicro takes isInviteUpMic before the two uids,
        // and null as its last argument.
        model.operateUpMicro(micPosition, isInviteUpMic, operatorUid, targetUid, null)
    }

    /**
     * 根据麦位号进行麦位的闭麦以及开麦
     */
    fun operateMicroOpenOrClose(micPosition: Int, isOpen: Boolean) {
        val roomInfo = AvRoomDataManager.get().getRoomInfo() ?: return
        // Only room admins or the owner can send this; for anyone else the call ends silently.
        if (!AvRoomDataManager.get().isRoomAdmin && !AvRoomDataManager.get().isRoomOwner) return
        val roomUid = roomInfo.uid.toString()
        val roomType = roomInfo.type.toString()
        addDisposableToTask(NewRoomModel.operateMicroOpenOrClose(micPosition.toString(), isOpen, roomUid, roomType)
                .subscribe({ }, { }))

    }

    /**
     * 根据麦位号进行麦位的锁麦以及解锁
     */
    private var isOperateMicroLockOrUnLockRequesting = false
    /**
     * The private flag declared just above guards this call: it is set before the request and
     * cleared in both callbacks, so a second call returns at once while a request is in flight.
     */
    fun operateMicroLockOrUnLock(micPosition: Int, isLock: Boolean) {
        if (isOperateMicroLockOrUnLockRequesting) {
            return
        }
        val roomInfo = AvRoomDataManager.get().getRoomInfo() ?: return
        if (!AvRoomDataManager.get().isRoomAdmin && !AvRoomDataManager.get().isRoomOwner) return
        isOperateMicroLockOrUnLockRequesting = true
        addDisposableToTask(NewRoomModel.operateMicroLockAndUnLock(
                micPosition.toString(),
                isLock, roomInfo.uid.toString(),
                roomInfo.type.toString())
                .subscribe({
                    isOperateMicroLockOrUnLockRequesting = false
                    // The locked-seat message is sent only after a successful lock; an unlock
                    // sends no message.
                    if (it.isSuccess && isLock) IMNetEaseManager.get().sendLockedSeatMsg(micPosition, currentUidStr(), currentNickname())
                }, {
                    isOperateMicroLockOrUnLockRequesting = false
                }))

    }

    /**
     *  管理员去掉所有人魅力值
     */
    fun removeAllCharm(roomUid: String?, roomType: String?) {
        // Both arguments must be non-null: the !! checks throw before any request is made.
        addDisposableToTask(NewRoomModel.removeAllCharm(roomUid!!, roomType!!).subscribe({ }, { }))
    }

    /**
     *  管理员去掉某人魅力值
     */
    fun removeCharm(roomUid: String?, roomType: String?, uid: String?) {
        // Nulls become empty strings; note that uid is passed first here.
        addDisposableToTask(NewRoomModel.removeCharm(uid ?: "", roomUid ?: "", roomType ?: "").subscribe({ }, { }))
    }
    /**
     * 管理员操作任意用户加/删除管理员
     */
    fun operateAddOrRemoveManager(isAdd: Boolean, uid: Long, roomId: Long) {
        // The result is ignored.
        addDisposableToTask(LiveIMModel.markChatRoomManager(roomId.toString(), isAdd, uid.toString()).subscribe())
    }

    /**
     * 检测自己是否在麦上
     */
    fun checkAndAutoUpMic() {
        val memberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoMyself()
        // Without a queue entry or a member for the current user, the user is not on mic, so local
        // audio is muted and the method returns.
        if (memberInfo == null || memberInfo.mChatRoomMember == null) {
            // 不在麦上时静音
            AgoraRtcEngine.get().setMute(0, true/*当前角色或者权限不能说话*/)
            return
        }
        val openMic = AvRoomDataManager.get().isOpenMic
        // On mic, the mute state follows AvRoomDataManager.isOpenMic inverted.
        AgoraRtcEngine.get().setMute(0, !openMic/*是否静音*/)
        val isMicMute = memberInfo.mRoomMicInfo?.isMicMute
        if (isMicMute != null) {
            // When the seat's mic-mute state is known, it is passed to the engine's client-role
            // check; a null skips that check.
            AgoraRtcEngine.get().checkIsNeedSwitchClientRoleToBroadcaster(isMicMute)
        }
    }
    fun setTimestampOnMemberChanged(timestamp: Long) {
        AvRoomDataManager.get().setTimestamp(timestamp)
    }

    fun getTimestampOnMemberChanged(): Long {
        return AvRoomDataManager.get().getTimestamp()
    }
    fun saveMinimizeStatus(isMinimize: Boolean) {
        AvRoomDataManager.get().setMinimize(isMinimize)
    }
    /**
     *  返回是否已经远端流是否静音了
     */
    fun isRemoteMuteByMyself(): Boolean {
        return AgoraRtcEngine.get().isRemoteMute
    }
    fun roomAttention(roomId: Long) {
        addDisposableToTask(NewRoomModel.roomAttention(roomId).subscribe({
            // The room info is read when the callback runs, so a successful result with no room
            // still takes the else branch and shows a toast.
            val roomInfo = AvRoomDataManager.get().getRoomInfo()
            if (it.isSuccess && roomInfo != null) {
                onRefreshRoomAttentionStatus.value = true
                // 1.收藏房间
                // 2.发送关注房间提示消息
                IMNetEaseManager.get().sendTipMsg(roomInfo.uid, 22)
            } else {
                // CODE_ALREADY_BLACK means this room is one you have blacklisted, and the dialog is
                // shown instead of a toast.
                if (it.code == AppConstant.CODE_ALREADY_BLACK) { // 该房间为你拉黑的房间
                    onShowAlreadyBlackDialog.value = UUID.randomUUID().toString()
                } else {
                    // The toast joins the code and the message with no separator; for example,
                    // code 500 with message "err" shows "500err".
                    ToastUtils.showToast(it.code.toString()+it.message)
                }
            }
        }, { }))
    }

    fun micQueueInfoByMicPositionByMyself(): RoomQueueInfo? {
        return AvRoomDataManager.get().getRoomQueueMemberInfoMyself()
    }
    fun getAndRemoveFirstMemberComeInfo():RoomMemberComeInfo?{
        return AvRoomDataManager.get().getAndRemoveFirstMemberComeInfo()
    }
    fun getMemberComeSize():Int{
        return AvRoomDataManager.get().getMemberComeSize()
    }
    private var clientConfigureCache: ClientConfigure? = null
    /**
     * The config is read from DemoCache on first use; while the read returns null, each call reads
     * again.
     */
    fun getClientConfigure(): ClientConfigure? {
        if (clientConfigureCache == null) {
            clientConfigureCache = DemoCache.readClientConfigure()
        }
        return clientConfigureCache
    }

    fun getGiftDefaultSelectMemberUid(): Long {
        return model.giftDefaultSelectMemberUid
    }

    fun inRoom() {
        val roomInfo = AvRoomDataManager.get().getRoomInfo()
        val uid = roomInfo?.uid
        // The statistic is sent only for a room uid above 0; its result is ignored.
        if (uid != null && uid > 0) {
            addDisposableToTask(NewRoomModel.inRoomStatistic(uid.toString()).subscribe())
        }
    }

    fun requestContribute(roomId: Long?) {
        // The previous timer is disposed first, so a call with a null roomId just stops polling.
        disposableRank?.dispose()
        if (roomId == null) return
        // Arguments are start 0, count Int.MAX_VALUE, initial delay 0 and period 30 minutes: the
        // ranking is fetched at once and then every 30 minutes, with callbacks on the main thread.
        val disposable = Flowable.intervalRange(0, Int.MAX_VALUE.toLong(), 0, 30, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getRoomRich(roomId) }, { })
        // The timer is kept so that the next call can dispose it; it is also registered so that it
        // ends with the view model.
        disposableRank = disposable
        addDisposableToTask(disposable)
    }
    private var disposableRank: Disposable? = null

    /**
     * A single thread, so member-list rebuilds run off the main thread in order; onCleared closes
     * it.
     */
    private val memberDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Held from reading a list until it is published on the main thread, so concurrent updates
     * cannot overwrite each other's results.
     */
    private val memberMutex = Mutex()
    /**
     * Sorts members with higher experLevel first and treats equal levels as 0; for example, levels
     * 5 and 3 give a difference of 2, so -1 puts 5 first. Collections.sort is stable, so members
     * of equal level keep their order.
     */
    @JvmField
    val onlineComparator: Comparator<IMChatRoomMember> =
        Comparator<IMChatRoomMember> { o1, o2 ->
            val levelDiff: Int = o1.experLevel - o2.experLevel
            if (levelDiff == 0) {
                0
            } else {
                if (levelDiff > 0) -1 else +1
            }
        }

    fun getPkInfo() {
        // PK info is requested only when the room id is positive and the room is in a 1v1, team or
        // team-penalty PK.
        val currRoomInfo: RoomInfo = getCurrRoomInfo()?:return
        val roomId = currRoomInfo.roomId
        if (roomId<=0) return
        val is1v1Pk = currRoomInfo.is1v1Pk
        val isTeamPk = currRoomInfo.isTeamPk
        val isTeamPkPenalty = currRoomInfo.isTeamPkPenalty
        if (is1v1Pk || isTeamPk || isTeamPkPenalty) {
            addDisposableToTask(
                NewRoomModel.pkInfo(roomId).subscribe({ result ->
                    if (result.isSuccess && result.data != null) {
                        // Posted only on success with data; failures and errors are dropped.
                        onRoomPkInfo.value = (result.data)
                    }
                }, { })
            )
        }
    }

    val onRoomPkInfo = MutableLiveData<PKInfoBean>()
    val onRoomPkStart = MutableLiveData<Boolean>()

    fun startPK(type: Int, duration: Int, roomId: Long) {
        addDisposableToTask(
            NewRoomModel.pkStart(duration, type, roomId).subscribe({ response ->
                if (!response.isSuccess) {
                    // A failure posts the message to toastData and false to onRoomPkStart; a
                    // stream error does the same with its own message.
                    toastData.value = response.message
                }
                onRoomPkStart.value = response.isSuccess
            }, {
                toastData.value = it.message
                onRoomPkStart.value = false
            })
        )
    }

    /**
     * Holds off-mic members only, sorted by level; onRoomOnlineMemberAllList holds everyone, with
     * mic flags set.
     */
    val onRoomOnlineMemberList = MutableLiveData<List<IMChatRoomMember>>()
    val onRoomOnlineMemberAllList = MutableLiveData<List<IMChatRoomMember>>()
    fun upMicSortOnlineList(member: IMChatRoomMember) {
        viewModelScope.launch(memberDispatcher) { memberMutex.withLock {
            // Before the first full list arrives there is nothing to update, so the change is
            // skipped.
            val onlineList = onRoomOnlineMemberAllList.value ?: return@launch
            val allListNew = onlineList.toMutableList()
            val index = allListNew.indexOfFirst {
                it.accountLong == member.accountLong
            }
            // A member not yet in the list is appended and marked on-mic. A member already there
            // is only re-flagged (on the main thread, below), so an account never appears twice.
            if (index == -1) {
                member.setIs_on_mic(true)
                allListNew.add(member)
            }
            Collections.sort(allListNew, onlineComparator)
            val tempList = allListNew.filter {
                !isOnMic(it.accountLong)
            }.toMutableList()
            Collections.sort(tempList, onlineComparator)
            withContext(Dispatchers.Main) {
                allListNew.forEach {
                    // The given member is forced on-mic even if AvRoomDataManager does not yet
                    // report it; everyone else follows the manager.
                    it.setIs_on_mic(it.accountLong == member.accountLong || isOnMic(it.accountLong))
                }
                onRoomOnlineMemberList.value = (tempList)
                onRoomOnlineMemberAllList.value = (allListNew)
            }
        } }
    }

    /**
     * 是否上麦
     */
    fun isOnMic(uid: Long): Boolean {
        return AvRoomDataManager.get().isOnMic(uid)
    }

    fun downMicSortOnlineList(member: IMChatRoomMember, isExitRoom: Boolean) {
        viewModelScope.launch(memberDispatcher) { memberMutex.withLock {
            // As in upMicSortOnlineList, nothing happens until a full list exists.
            val onlineList = onRoomOnlineMemberAllList.value ?: return@launch
            val allListNew = onlineList.toMutableList()

            // Staying in the room appends the member, flagged off-mic, if they are absent; leaving
            // removes every entry with that account.
            if (!isExitRoom) {
                val index = allListNew.indexOfFirst {
                    it.accountLong == member.accountLong
                }
                if (index == -1) {
                    member.setIs_on_mic(false)
                    allListNew.add(member)
                }
            } else {
                allListNew.removeAll {
                    it.accountLong == member.accountLong
                }
            }
            Collections.sort(allListNew, onlineComparator)
            val tempList = allListNew.filter {
                !isOnMic(it.accountLong)
            }.toMutableList()
            Collections.sort(tempList, onlineComparator)
            withContext(Dispatchers.Main) {
                allListNew.forEach {
                    // The given member is forced off-mic whatever the manager reports; everyone
                    // else follows isOnMic.
                    it.setIs_on_mic(it.accountLong != member.accountLong && isOnMic(it.accountLong))
                }
                onRoomOnlineMemberList.value = (tempList)
                onRoomOnlineMemberAllList.value = (allListNew)
            }

        } }
    }

    companion object {
        /**
         * The result code that sendGift maps to the recharge tip dialog rather than a toast.
         */
        const val SEND_GIFT_ERROR_CODE= 2103

    }

    override fun onCleared() {
        super.onCleared()
        // Shuts down the executor behind memberDispatcher after the base class has cleaned up.
        memberDispatcher.close()
    }
}
