/*
 * Hosts a room screen that shows either the audio room fragment or a password dialog, chosen by
 * the ROOM_VIEW_TYPE extra. The companion start methods stop fast repeat taps and entry during a
 * call. When isFirstEnterRoomOrChangeOtherRoom returns true, they hand off to RoomFrameHandle;
 * otherwise they launch this activity with TYPE_ROOM_SHOW. initViews subscribes to chat room
 * events and logout, then reads the extras. onNewIntent swaps the intent, drops any password
 * dialog, re-reads the extras and posts AgainEnterRoomEvent after a short delay. On destroy, it
 * dismisses dialogs and clears mic-position and gift data in shared managers.
 */
package com.misano.mobile.ui.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.FragmentUtils
import com.misano.core.R
import com.misano.core.eventbus.AgainEnterRoomEvent
import com.misano.core.eventbus.ExitRoomEvent
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.gift.manager.GiftDataManager
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.manager.RoomEvent
import com.misano.core.room.bean.RoomInfo
import com.misano.core.user.UserCoreImplKt
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomBinding
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.avroom.fragment.RoomPwdDialogFragment
import com.misano.mobile.ui.room.avroom.other.RoomFrameHandle
import com.misano.mobile.ui.room.model.RoomModel
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.register

open class RoomFrameActivity : BaseActivityKt() {
    /**
     * Filled from intent extras in initExtraData with 0 as the default. Passed back to
     * RoomFrameHandle together with the password on confirm.
     */
    protected var roomUid: Long = 0
    protected var roomType: Int = 0
    protected val model: RoomModel by lazy {
        RoomModel()
    }
    /**
     * Forwarded unchanged to RoomFrameHandle when the password is confirmed.
     */
    private var formType: String? = null
    private var formNick: String? = null
    /**
     * Selects what showView displays. Only TYPE_ROOM_SHOW and TYPE_PWD_SHOW have a branch, so any
     * other value, including the default 0, shows nothing.
     */
    private var viewType: Int = 0
    /**
     * Kept so showRoomPwdView can tell a dialog still on screen from a missing or closed one, and
     * so onDestroy and onNewIntent can dismiss it.
     */
    private var mPwdDialogFragment: RoomPwdDialogFragment? = null

    /** True while the room password dialog is on screen (the room screen then keeps the activity). */
    val pwdDialogShowState: Boolean
        get() = mPwdDialogFragment?.dialog?.isShowing == true

    /**
     * Inflated lazily without a parent. initViewBinding returns its root, and onNewIntent posts
     * the delayed event on that root view.
     */
    private val binding: ActivityRoomBinding by lazy {
        ActivityRoomBinding.inflate(layoutInflater, null, false)
    }


    /**
     * Read from the model on each access, so it reflects whatever room the model holds at that
     * moment.
     */
    private val currRoomInfo: RoomInfo?
        get() = model.currentRoomInfo

    /**
     * Must see the current intent: onNewIntent calls setIntent first so the new extras are read
     * here. Missing numeric extras become 0 and missing strings become null.
     */
    private fun initExtraData() {
        roomUid = intent.getLongExtra("ROOM_UID", 0)
        roomType = intent.getIntExtra("ROOM_TYPE", 0)
        viewType = intent.getIntExtra("ROOM_VIEW_TYPE", 0)
        formType = intent.getStringExtra("FORM_TYPE")
        formNick = intent.getStringExtra("FORM_NICK")
        showView()
    }

    private fun showView() {
        when (viewType) {
            TYPE_ROOM_SHOW ->
                showRoomDetailFragment()

            TYPE_PWD_SHOW ->
                showRoomPwdView()
        }
    }

    private fun refreshRoomOwnerUserInfo() {
        val roomInfo = currRoomInfo
        // Only reached from showRoomDetailFragment after the room info was checked non-null.
        UserCoreImplKt.requestUserInfo(roomInfo?.uid)
    }

    /**
     * 房间详细界面
     */
    private fun showRoomDetailFragment() {
        // Three outcomes. A real-mode room gets AudioRoomFragment. A room that is not in real
        // mode, or a missing room, posts ExitRoomEvent, shows a toast and finishes.
        val roomInfo = currRoomInfo
        if (roomInfo != null) {
            if (roomInfo.isRealMode) {
                refreshRoomOwnerUserInfo()
                // The lookup keeps a repeat call, for example after onNewIntent, from adding a
                // second AudioRoomFragment to main_container.
                val audioRoomFragment: AudioRoomFragment? =
                    FragmentUtils.findFragment(supportFragmentManager, AudioRoomFragment::class.java) as AudioRoomFragment?
                if (audioRoomFragment == null) {
                    FragmentUtils.add(
                        supportFragmentManager,
                        AudioRoomFragment.newInstance(),
                        com.yuanqi.hati.R.id.main_container
                    )
                }
            } else {
                RxBus.post(ExitRoomEvent())
                toast(R.string.yq_Room_mic_mode_to_update)
                finish()
            }
        } else {
            //房间失效
            RxBus.post(ExitRoomEvent())
            toast(R.string.yq_Room_entry_failed)
            finish()
        }
    }


    /**
     * 密码
     */
    private fun showRoomPwdView() {
        // A fresh dialog is built unless the current one exists and is showing; in that case
        // refreshFailText is called instead.
        if (mPwdDialogFragment?.dialog == null || mPwdDialogFragment?.dialog?.isShowing != true) {
            mPwdDialogFragment = RoomPwdDialogFragment.newInstance(
                getString(R.string.yq_Enter_password),
                getString(R.string.yq_Determine),
                getString(R.string.yq_Cancel)
            )
            // An exception from show or from the listener setup becomes a toast and closes the
            // activity.
            try {
                mPwdDialogFragment?.show(
                    supportFragmentManager,
                    RoomPwdDialogFragment::class.java.getSimpleName()
                )
                // The listener is attached after show(). Cancel dismisses the dialog and finishes
                // the activity, while confirm passes the entered password and stored room data to
                // RoomFrameHandle without dismissing the dialog here.
                mPwdDialogFragment?.onDialogBtnClickListener = object :
                    RoomPwdDialogFragment.OnDialogBtnClickListener {
                    override fun onBtnCancel() {
                        mPwdDialogFragment?.dismiss()
                        this@RoomFrameActivity.finish()
                    }

                    override fun onBtnConfirm(pwd: String?) {
                        RoomFrameHandle.start(
                            this@RoomFrameActivity,
                            roomUid,
                            roomType,
                            pwd,
                            formType!!,
                            formNick!!
                        )
                    }
                }
            } catch (e: Exception) {
                toast(e.message)
                this@RoomFrameActivity.finish()
            }
        } else {
            mPwdDialogFragment?.refreshFailText()
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // Keeps the screen on and the soft keyboard hidden for the whole room session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // holdTask takes the subscription returned here. A null event and any event code other
        // than those listed produce no toast.
        holdTask(
            IMNetEaseManager.get().subscribeChatRoomEventObservable { roomEvent: RoomEvent? ->
                // 38：网络不稳定；39、23：与服务器断开
                when (roomEvent?.event) {
                    38 -> {
                        toast(R.string.yq_The_current_network_is_unstable_please_check_your_connection)
                    }

                    39, 23 -> {
                        toast(R.string.yq_Network_exception_disconnected_from_the_server_please_check_your_network)
                    }
                }
            }
        )
        // A LogoutEvent from anywhere closes this screen.
        register(RxBus.flowable(LogoutEvent::class.java)) {
            finish()
        }
        // The extras are read last, after both subscriptions are in place.
        initExtraData()
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Dialogs are dismissed before super.onDestroy. The gift lists in GiftDataManager are also
        // cleared after it, together with the mic positions.
        dialogManager.dismissDialog()
        mPwdDialogFragment?.dismiss()
        super.onDestroy()
        //离开房间重置麦序位置信息
        AvRoomDataManager.get().resetMicPointList()
        GiftDataManager.clearAllGiftList()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initExtraData; otherwise the previous extras would be read
        // again.
        setIntent(intent)
        mPwdDialogFragment?.dismiss()
        mPwdDialogFragment = null
        initExtraData()
        // AgainEnterRoomEvent is posted 80 ms later, and is skipped if isEnd is true by then.
        binding.root.postDelayed({
                                     if (isEnd) {
                                         return@postDelayed
                                     }
                                     RxBus.post(AgainEnterRoomEvent())
                                 },
                                 80)
    }

    companion object {
        /**
         * Values for the ROOM_VIEW_TYPE extra. showView acts only on TYPE_ROOM_SHOW and
         * TYPE_PWD_SHOW.
         */
        const val TYPE_ROOM_SHOW = 1
        const val TYPE_ROOM_FINISH = 2
        const val TYPE_PWD_SHOW = 3
        const val TYPE_GUIDE_SHOW = 4


        @JvmStatic
        fun start(activityContext: Context,
                  roomUid: Long,
                  roomType: Int,
                  formType: String?,
                  formNick: String? = "") {
            if (DoubleClickGuard.isFastClick()) {
                return
            }

            if (CallManager.isCalling) {
                ToastUtils.show(R.string.yq_Cannot_enter_the_room_during_a_call)
                return
            }
            if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomUid, roomType)) {
                RoomFrameHandle.start(activityContext, roomUid, roomType, formType!!, formNick!!)
                return
            }
            start(activityContext, roomUid, roomType, TYPE_ROOM_SHOW, formType, formNick)
        }

        /**
         * Builds the intent with the same extra keys initExtraData reads. It has no fast-click or
         * call checks of its own, so any caller using it directly skips them.
         */
        fun start(activityContext: Context, roomUid: Long, roomType: Int, viewType: Int, form_type: String?, form_nick: String?) {
            val intent = Intent(activityContext, RoomFrameActivity::class.java)
            intent.putExtra("ROOM_UID", roomUid)
            intent.putExtra("ROOM_TYPE", roomType)
            intent.putExtra("ROOM_VIEW_TYPE", viewType)
            intent.putExtra("FORM_TYPE", form_type)
            intent.putExtra("FORM_NICK", form_nick)
            activityContext.startActivity(intent)
        }


        /**
         * Same guards and routing as the five-argument start, with roomType fixed at 3 and the
         * form values "1" and "".
         */
        fun start(activityContext: Context,
                  roomUid: Long) {
            if (DoubleClickGuard.isFastClick()) {
                return
            }
            if (CallManager.isCalling) {
                ToastUtils.show(R.string.yq_Cannot_enter_the_room_during_a_call)
                return
            }
            if (AvRoomDataManager.get()
                    .isFirstEnterRoomOrChangeOtherRoom(roomUid, 3)
            ) {
                RoomFrameHandle.start(activityContext, roomUid, 3, "1", "")
                return
            }
            start(activityContext,
                  roomUid,
                  3,
                  TYPE_ROOM_SHOW,
                  "1",
                  "")
        }
    }

    override fun initViewBinding(): FrameLayout {
        return binding.root
    }

}
