/*
 * Drives entry into a voice room from anywhere in the app through a lazily created, process-wide
 * singleton. start checks the request, then either reopens RoomFrameActivity for the room already
 * in progress or runs the entry flow. That flow shows a loading dialog, asks ReUsedSocketManager
 * to enter, reads the Agora key and channel from the reply, joins the RTC channel and opens the
 * activity. Failures go through onEnterRoomFail, which maps server codes to toasts, an exit event,
 * a password prompt or a reopen. The singleton keeps the room, source and dialogs between steps,
 * and currCallBackId makes only the latest request's reply count.
 */
package com.misano.mobile.ui.room.avroom.other

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.ExitRoomEvent
import com.misano.core.initial.ConfigModel
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.ReUsedSocketManager
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.manager.SocketIORoomManager
import com.misano.core.room.bean.RoomInfo
import com.misano.framework.CommonApplication
import com.misano.framework.im.IMProCallBack
import com.misano.framework.im.IMReportBean
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.JsonStore
import com.misano.framework.utils.log.ILogUtils
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.dialog.RoomPwdDialog
import com.misano.mobile.ui.room.model.RoomModel

class RoomFrameHandle {

    private val TAG = "RoomFrameHandle"
    /**
     * Id of the newest entry callback. Replies carrying any other callbackId are dropped, so a
     * password retry supersedes the earlier request.
     */
    private var currCallBackId = 0
    /**
     * roomUid and roomType are saved by handle only for a first entry or room change, and are
     * reused by the password retry and the 2512 reopen.
     */
    private var roomUid = 0L
    private var roomType = 0
    /**
     * Source type and nick, kept for the 2512 reopen. The password retry sends null for both.
     */
    private var mFormType: String? = null
    private var mFormNick: String? = null
    private var model: RoomModel? = null
    /**
     * Loading dialog. handle also uses it as a guard, ignoring a new start while it is showing.
     */
    private var dialogManager: DialogManager? = null
    private var pwdDialog: RoomPwdDialog? = null

    companion object {
        @Volatile
        private var frameHandle: RoomFrameHandle? = null

        /**
         * Double-checked locking on the class object, with frameHandle volatile, so concurrent
         * callers get a single instance.
         */
        private fun getInstance(): RoomFrameHandle? {
            if (frameHandle == null) {
                synchronized(RoomFrameHandle::class.java) {
                    if (frameHandle == null) frameHandle = RoomFrameHandle()
                    return frameHandle
                }
            }
            return frameHandle
        }

        @JvmStatic
        fun start(activityContext: Context, roomUid: Long, roomType: Int, formType: String, formNick: String) {
            getInstance()?.handle(activityContext, roomUid, roomType, null, formType, formNick)
        }

        @JvmStatic
        fun start(activityContext: Context, roomUid: Long, roomType: Int, pwd: String?, formType: String, formNick: String) {
            getInstance()?.handle(activityContext, roomUid, roomType, pwd, formType, formNick)
        }
    }


    private fun handle(activityContext: Context, roomUid: Long, roomType: Int, pwd: String?, formType: String, formNick: String) {
        // Only room type 3 with a positive uid is handled. Any other request, or one arriving
        // while the loading dialog shows, is dropped silently.
        if (roomUid > 0 && roomType == 3 && dialogManager?.isShowing != true) {
            mFormType = formType
            mFormNick = formNick
            // When AvRoomDataManager reports that this room is already the current one, the
            // activity is simply opened in mode 1 without entering again.
            if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomUid, roomType)) {// 是否首房间
                this.roomUid = roomUid
                this.roomType = roomType
                if (model == null) model = RoomModel()
                enterRoom(roomUid, roomType, pwd, formType, formNick)
            } else { //  如果房间是开着的
                         RoomFrameActivity.start(activityContext, roomUid, roomType, 1, formType, formNick)
                        //跳转房间
            }
        }
    }

    private fun enterRoom(roomUid: Long, roomType: Int, roomPwd: String?, formType: String?, formNick: String?) {
        showProgressDialog()
        ILogUtils.info(TAG, "enterRoom, roomUid = $roomUid roomType = $roomType")
        val fragmentCallBack = object : IMProCallBack() {
            override fun onSuccessPro(imReportBean: IMReportBean) {
                if (currCallBackId == callbackId) {
                    // The agora field is a JSON string holding key and channelName. A parse error
                    // leaves both null, which leads to the key-failure branch.
                    val agora: String = imReportBean.getReportData().data.getString("agora")
                    var channelName: String ? = null
                    var key: String ? = null
                    try {
                        val jsonStore = JsonStore(agora)
                        key = jsonStore.getString("key")
                        channelName = jsonStore.getString("channelName")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    val channelSwitch: Boolean = ConfigModel.isAgoraChannelSwitch()
                    var roomInfo: RoomInfo? = AvRoomDataManager.get().roomInfo
                    if (roomInfo != null && !TextUtils.isEmpty(key)) {
                        // With the config switch on and a channel name present, the server's
                        // channel is used; otherwise the room id becomes the channel. Example:
                        // switch off and roomId 123 gives channel "123".
                        if (channelSwitch && !TextUtils.isEmpty(channelName)) {
                            onEnterRoomSuccess(key.toString(), channelName.toString())
                        } else {
                            onEnterRoomSuccess(key.toString(),
                                roomInfo.roomId.toString()
                            )
                        }
                    } else {
                        val formatString: String =
                            CommonApplication.getCommonApplication().formatString(R.string.yq_get_key_failed)
                        // Code 0 matches no case in onEnterRoomFail, so this only toasts the
                        // message.
                        onEnterRoomFail(0, formatString)
                    }
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                if (currCallBackId == callbackId) {
                    onEnterRoomFail(errorCode, errorMsg!!)
                }
            }
        }
        // Recorded before the request is sent, so that the callback's check compares against this
        // request's id.
        currCallBackId = fragmentCallBack.callbackId
        ReUsedSocketManager.get().enterWithOpenChatRoomSource(roomUid, roomType, roomPwd, 0, null, null, false, formType, formNick, fragmentCallBack)
    }

    /**
     * Dismisses the loading dialog first, then joins. Without a live activity nothing is started
     * and no failure is reported.
     */
    private fun onEnterRoomSuccess(token: String, channelName: String) {
        ILogUtils.info(TAG, "onEnterRoomSuccess token:$token   channelName:$channelName")
        dismissDialog()
        AgoraRtcEngine.get().initRtcEngine()
        val activityContext = getActivityContext()
        if (activityContext != null) {
            val roomInfo: RoomInfo? = AvRoomDataManager.get().roomInfo
            if (roomInfo != null) {
                SocketIORoomManager.init(roomInfo.roomId)
                val roomType = roomInfo.type
                // The engine and the activity get the type from roomInfo, but the activity gets
                // the uid saved by handle.
                AgoraRtcEngine.get().configEngine(roomType, false)
                if (joinRtcEngineChannel(token, channelName)) {
                    RoomFrameActivity.start(activityContext, roomUid, roomType, 1, "1", "")
                } else {
                    val str = activityContext.getString(R.string.yq_entry_room_failed)
                    onEnterRoomFail(0, str)
                }
            } else {
                val msg =
                    activityContext.getString(R.string.yq_Room_entry_failed) + " roomInfo is null"
                onEnterRoomFail(0, msg)
            }
        }
        // Runs on every path, including when no activity is available or the join failed.
        AgoraRtcEngine.get().setMute(0, true) // 这是静音自己
    }

    /**
     * Without a live top activity the failure is only logged.
     */
    private fun onEnterRoomFail(code: Int, error: String) {
        ILogUtils.info(TAG, "onEnterRoomFail ---> code:$code   error:$error")
        dismissDialog()
        val activityContext = getActivityContext()
        if (activityContext != null) {
            // 1501, the negative codes, the 1002xx group and 100203 post ExitRoomEvent before
            // toasting. 100207 prompts for a password, 100208 asks for the correct one, 2511 shows
            // nothing, and 2512 reopens the room in mode 4 with the saved source.
            when (code) {
                1501 -> {
                    RxBus.post(ExitRoomEvent())
                    toast(error)
                }
                -1101, -1102, 100100, 100101, 100200, 100201 -> {
                    RxBus.post(ExitRoomEvent())
                    toast(error)
                }
                // showPwdDialog closes any loading dialog before showing the prompt.
                100207 -> showPwdDialog(activityContext)
                100208 -> ToastUtils.showShortToast(activityContext.getString(R.string.yq_Please_enter_the_correct_password))
                100202 -> toast(error)
                100211 ->
                    toast(error)
                100203 -> {
                    RxBus.post(ExitRoomEvent())
                    toast(error)
                }
                100209 -> {
                    toast(error)

                    return
                }
                2508 -> {
                    toast(error)
                    return
                }
                2511 -> { // deliberately ignored
                }
                2512 -> {
                    RoomFrameActivity.start(activityContext, roomUid, roomType, 4, mFormType, mFormNick)
                }
                else -> toast(error)
            }
        }
    }

    /**
     * Returns false when no roomInfo is held. Otherwise the result of joining as the logged-in uid
     * is returned.
     */
    private fun joinRtcEngineChannel(token: String, channelName: String): Boolean {
        ILogUtils.info(TAG, "joinRtcEngineChannel ---> token:$token  channelName:$channelName")
        val roomInfo = AvRoomDataManager.get().roomInfo
        if (roomInfo != null) {
            val currentUid = AuthCoreImplKT.currentUid
            return AgoraRtcEngine.get().joinChannel(currentUid, token, channelName, roomInfo)
        }
        return false
    }

    /**
     * pwdDialog is cleared in finally even if a dismiss throws. dialogManager is cleared only when
     * its dismiss succeeds.
     */
    fun dismissDialog() {
        try {
            dialogManager?.dismiss()
            dialogManager = null
            pwdDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            pwdDialog = null
        }
    }

    /**
     * Dialogs and navigation attach to whatever activity is in front, not to the context given to
     * start, and a finishing or destroyed activity counts as none.
     */
    private fun getActivityContext(): Activity? {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) return topActivity
        return null
    }

    private fun showProgressDialog() {
        val activityContext = getActivityContext()
        // With no activity no loading dialog exists, so handle's isShowing guard will not block
        // repeated starts.
        if (activityContext == null) return
        dismissDialog()
        dialogManager = DialogManager(activityContext)
        dialogManager?.showLoading(
            activityContext.getString(R.string.yq_Entering_the_room),
            false
        )
    }

    private fun showPwdDialog(activity: Activity) {
        dismissDialog()

        pwdDialog = RoomPwdDialog(activity)
        pwdDialog?.setPwdListener(object : RoomPwdDialog.OnPwdListener {
            override fun onInputPwd(pwd: String) {
                // Retries with the saved uid and type and null source fields. enterRoom's loading
                // dialog dismisses this password dialog.
                enterRoom(roomUid, roomType, pwd, null, null)
            }
        })
        pwdDialog?.show()
    }

    private fun toast(msg: String) {
        ToastUtils.showToast(msg, 0)
    }
}
