/*
 * Runs the shared behaviour of an audio chat-room screen, while subclasses supply the concrete
 * views, the gift dialog and a few actions through abstract members. Setup is split across three
 * steps: initViews registers with EventBus, observe attaches three forever-observers to the view
 * model's LiveData, and initiate subscribes to room events and chat messages, syncs the mic and
 * bottom-bar state and starts a delayed contribution request. onDestroyView undoes each of these
 * and drops the listener references. Room events arrive in receiveRoomEvent, which branches on a
 * numeric event code into toasts, view refreshes and mic operations. A queue of member-arrival
 * records held by roomVm is drained one record at a time by dealUserComingMsg, which is guarded by
 * isComingViewShowing and restarted by ComingMsgView callbacks and delayed posts.
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.animation.Animator
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.gms.common.internal.Objects
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.ReportItemBean
import com.misano.core.bean.RoomMemberComeInfo
import com.misano.core.eventbus.MicModeChangeKickDownNotification
import com.misano.core.eventbus.RoomShowSendGiftEvent
import com.misano.core.eventbus.ShowFullGiftEvent
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.impl.PayCore
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.manager.ReUsedSocketManager
import com.misano.core.manager.RoomEvent
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.model.LiveIMModel
import com.misano.core.room.bean.RoomInfo
import com.misano.core.room.queue.bean.MicMemberInfo
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.InBlackList
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.ext.addOnBackPressed
import com.misano.framework.ext.isTrue
import com.misano.framework.ext.singleClickBlock
import com.misano.framework.fbVoiceRoomPage
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.utils.ContextUtils
import com.misano.framework.utils.SecureUrlUtils
import com.misano.framework.utils.ToastUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivity
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.ui.dialog.AppReportDialog
import com.misano.mobile.ui.dialog.UserInfoNewDialog
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.avroom.other.BottomViewListenerWrapper
import com.misano.mobile.ui.room.avroom.other.OnMicroItemClickListener
import com.misano.mobile.ui.room.avroom.widget.AudioBottomView
import com.misano.mobile.ui.room.avroom.widget.ComingMsgView
import com.misano.mobile.ui.room.avroom.widget.GiftClickTimeView
import com.misano.mobile.ui.room.avroom.widget.GiftView
import com.misano.mobile.ui.room.avroom.widget.InputMsgView
import com.misano.mobile.ui.room.avroom.widget.MessageView
import com.misano.mobile.ui.room.face.DynamicFaceDialog
import com.misano.mobile.ui.room.gift.OnGiftSelectorBtnClickListener
import com.misano.mobile.ui.room.presenter.AudioRoomDetailVM
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.currentUidStr
import com.misano.mobile.view.callback.SimpleAnimatorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses provide the views and actions declared below. Every view is nullable, and most uses
 * here go through safe calls, so a view the subclass leaves null is skipped instead of failing.
 */
abstract class BaseRoomDetailFragment : BaseFragmentKt() {
    /**
     * Built lazily by onSendFaceBtnClick and cleared by its own dismiss listener, so a fresh
     * dialog is created after each dismissal.
     */
    private var dynamicFaceDialog: DynamicFaceDialog? = null
    /**
     * Scoped to this fragment through viewModels(). observe attaches observeForever observers to
     * it, so those observers have to be removed by hand in onDestroyView.
     */
    val roomVm: AudioRoomDetailVM by viewModels()

    protected abstract fun onBottomMsgClick()

    abstract fun selectorTA(nick: String?)

    abstract fun showRoomMoreOperateDialog()

    /**
     * targetUid is the receiver selected in advance. Callers in this class pass either the view
     * model's default selection or the uid taken from a user card, and they always pass
     * isShowCombo as true.
     */
    abstract fun showGiftDialog(targetUid: Long, isShowCombo: Boolean = true)

    protected abstract fun refreshAttention()

    /***麦位的监听***/
    abstract val onMicroItemClickListener: OnMicroItemClickListener?
    protected abstract val bottomView: AudioBottomView?
    protected abstract val inputMsgView: InputMsgView?
    protected abstract val messageView: MessageView?
    protected abstract val roomUid: TextView?
    protected abstract val roomBgView: ImageView?
    protected abstract val titleView: TextView?
    protected abstract val giftClickTimeView: GiftClickTimeView?
    protected abstract val giftView: GiftView?
    protected abstract val comingMsgView: ComingMsgView?
    protected abstract val sendGiftDialog: SendGiftFragmentDialog?
    protected abstract val bannerViewWidthAndHeight: IntArray

    /**
     * Kept as a nullable var so that onDestroyView can drop the reference after detaching it from
     * inputMsgView. The input box is cleared only when the view model reports success, so a failed
     * send keeps the typed text in the box.
     */
    private var mInputMsgViewListener: InputMsgView.OnInputClickListener? =
        object : InputMsgView.OnInputClickListener {
            override fun onClick(content: String?) {
                roomVm.sendTextMsg(content) { isSuccess ->
                    if (isSuccess) {
                        inputMsgView?.setInputText("")
                    }
                }
                this.fbVoiceRoomPage(4106)
            }
        }

    /**
     * Attaches this fragment's listener objects to the views supplied by the subclass, and
     * onDestroyView mirrors each attachment with a null assignment. A view that is still null at
     * this point never gets its listener.
     */
    override fun onSetListener() {
        inputMsgView?.apply { this.onInputClickListener = mInputMsgViewListener }
        bottomView?.apply { this.setBottomViewCommonListener(bottomViewListenerWrapper) }
        messageView?.apply { this.mAdapter?.setOnMsgContentClickListener(onMsgContentClickListener) }
        // doNextFloatEffect clears the showing flag and pulls the next arrival if roomVm still
        // holds any. The two onShow methods wrap a URL into a GiftReceiveInfo and post it as
        // ShowFullGiftEvent. dealUserComingMsg also calls these two methods directly.
        comingMsgView?.apply { this.effectShowListener = object : ComingMsgView.EffectShowListener {
            override fun doNextFloatEffect() {
                // The flag has to be cleared before calling dealUserComingMsg, because that method
                // returns at once while the flag is set.
                isComingViewShowing = false
                if (roomVm.getMemberComeSize() <= 0) {
                    return
                }
                dealUserComingMsg("座驾进房")
            }

            // The VAP URL is used as it arrives, whereas the SVGA URL in onShowSvga must be
            // decrypted first.
            override fun onShowVap(url: String) {
                if (url.isBlank()) return
                val giftBean = GiftReceiveInfo()
                val giftInfo = GiftInfo()
                giftInfo.vapUrl = url
                giftBean.gift = giftInfo
                // Posting to the view defers the event to the view's message queue. The isEnd
                // check runs when the post executes, so nothing is posted if the fragment ended in
                // between.
                comingMsgView?.post {
                    if (isEnd) return@post
                    EventBus.getDefault().post(ShowFullGiftEvent(giftBean, true))
                }
            }

            override fun onShowSvga(url: String) {
                if (url.isBlank()) {
                    return
                }
                // If decrypt throws or returns an empty string, vggUrl stays empty and the method
                // returns without showing anything.
                var vggUrl = ""
                try {
                    vggUrl = SecureUrlUtils.decrypt(
                        url ?: "",
                        SecureUrlUtils.giftCarSecret
                    )
                } catch (e: Exception) {
                }
                if (TextUtils.isEmpty(vggUrl)) {
                    return
                }
                val giftBean = GiftReceiveInfo()
                val giftInfo = GiftInfo()
                giftInfo.vggUrl = vggUrl
                giftBean.gift = giftInfo
                comingMsgView?.post {
                    if (isEnd) return@post
                    EventBus.getDefault().post(ShowFullGiftEvent(giftBean, true))
                }
            }
        } }

    }

    /**
     * Wraps a string resource and a lambda into a ButtonItem. It is used for the
     * personal-blacklist toggle entries.
     */
    private fun createBtnItem(titleRes: Int, method: () -> Unit): ButtonItem {
        return ButtonItem(getString(titleRes), object : ButtonItem.OnClickListener {
            override fun onClick() {
                method()
            }
        })
    }

    /**
     * Builds the action sheet for another user, based on the viewer's role. An owner gets the
     * admin toggle and kick (only for targets in this room), then the room blacklist with true as
     * the last flag. An admin gets the room blacklist with false, kick only for targets that are
     * neither admin nor owner and are in this room, then the personal-blacklist toggle. Any other
     * viewer gets only the toggle. Every role gets Report as the last entry.
     */
    private fun showAudioUserMenuDialogItems(uid: Long, user: UserInfo?, isInBlacklist: Boolean) {
        // The label flips with isInBlacklist, so the same entry either removes or adds. For
        // example, when isInBlacklist is true it shows the remove label and calls
        // operateUserBlackList(false, uid) without asking for confirmation.
        val title =
            if (isInBlacklist) R.string.yq_Remove_from_blacklist else R.string.yq_Add_to_blacklist
        val btnItems: MutableList<ButtonItem> = ArrayList()
        val isAdmin = roomVm.isRoomAdmin(uid)
        val isOwner = roomVm.isRoomOwner(uid)
        if (roomVm.isRoomOwnerByMyself()) {
            val info = roomVm.getCurrRoomInfo()
            // The target counts as in this room when its roomUserinDTO.roomId equals the current
            // room's roomId. If either value is missing, the admin and kick entries are skipped,
            // but the room-blacklist entry is still added below.
            if (user != null && user.roomUserinDTO != null && info != null && user.roomUserinDTO.roomId == info.roomId) {
                // manager is captured when the sheet is built. !manager therefore toggles against
                // that snapshot, even if the role changes before the tap.
                val manager = roomVm.isRoomAdmin(uid)
                if (manager) {
                    btnItems.add(
                        ButtonItem(
                            getString(R.string.yq_Remove_administrator),
                            object : ButtonItem.OnClickListener {
                                override fun onClick() {
                                    roomVm.operateAddOrRemoveManager(!manager, uid, info.roomId)
                                }
                            })
                    )
                } else {
                    btnItems.add(
                        ButtonItem(
                            getString(R.string.yq_Set_up_an_administrator),
                            object : ButtonItem.OnClickListener {
                                override fun onClick() {
                                    roomVm.operateAddOrRemoveManager(!manager, uid, info.roomId)
                                }
                            })
                    )
                }
                btnItems.add(
                    ButtonItem(
                        getString(R.string.yq_Kick_out_the_room),
                        object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                roomVm.operateKickMemberToRoom(uid, user.nick)
                            }
                        })
                )
            }
            btnItems.add(
                ButtonItem(
                    getString(R.string.yq_Add_to_room_blacklist),
                    object : ButtonItem.OnClickListener {
                        override fun onClick() {
                            dialogManager.showOkCancelDialog(
                                getString(R.string.yq_Add_to_room_blacklist), true,
                                object : DialogManager.ConfirmListener() {
                                    override fun onOk() {
                                        // The owner branch passes true as the last argument, while
                                        // the admin branch passes false, so operateRoomBlackList
                                        // receives the caller's role.
                                        roomVm.operateRoomBlackList(uid, true, true)
                                    }
                                })
                        }
                    })
            )
        } else if (roomVm.isRoomAdminByMyself()) {
            btnItems.add(
                ButtonItem(
                    getString(R.string.yq_Add_to_room_blacklist),
                    object : ButtonItem.OnClickListener {
                        override fun onClick() {
                            dialogManager.showOkCancelDialog(
                                getString(R.string.yq_Add_to_room_blacklist), true,
                                object : DialogManager.ConfirmListener() {
                                    override fun onOk() {
                                        roomVm.operateRoomBlackList(uid, true, false)
                                    }
                                })
                        }
                    })
            )
            if (!isAdmin && !isOwner) {
                val info = roomVm.getCurrRoomInfo()
                if (user != null && user.roomUserinDTO != null && info != null && user.roomUserinDTO.roomId == info.roomId) {
                    btnItems.add(
                        ButtonItem(
                            getString(R.string.yq_Kick_out_the_room),
                            object : ButtonItem.OnClickListener {
                                override fun onClick() {
                                    roomVm.operateKickMemberToRoom(uid, user.nick)
                                }
                            })
                    )
                }
            }
            btnItems.add(createBtnItem(title) {
                if (isInBlacklist) {
                    roomVm.operateUserBlackList(false, uid)
                } else {
                    // Adding someone to the personal blacklist goes through a confirmation dialog,
                    // but removing them does not.
                    dialogManager.showOkCancelDialog(
                        getString(R.string.yq_After_adding_to_the_blacklist), true,
                        object : DialogManager.ConfirmListener() {
                            override fun onOk() {
                                roomVm.operateUserBlackList(true, uid)
                            }
                        })
                }
            })
        } else {
            btnItems.add(createBtnItem(title) {
                if (isInBlacklist) {
                    roomVm.operateUserBlackList(false, uid)
                } else {
                    dialogManager.showOkCancelDialog(
                        getString(R.string.yq_After_adding_to_the_blacklist), true,
                        object : DialogManager.ConfirmListener() {
                            override fun onOk() {
                                roomVm.operateUserBlackList(true, uid)
                            }
                        })
                }
            })
        }
        btnItems.add(ButtonItem(
            getString(R.string.yq_Report_user),
            object : ButtonItem.OnClickListener {
                override fun onClick() {
                    // The report is committed only after the user picks an item in the dialog,
                    // which is opened with the user report type.
                    AppReportDialog(
                        requireActivity(),
                        AppReportDialog.reportType_user
                    ) { reportType: ReportItemBean ->
                        roomVm.commitReport(
                            1,
                            uid,
                            reportType.reportType
                        )
                    }.show()
                }
            }
        ))
        // The fragment's dialogManager shows the collected entries with a cancel entry appended.
        dialogManager.showButtonItemsDialog(btnItems, getString(R.string.yq_Cancel))
    }

    /**
     * Tapping your own entry opens your profile card instead of the menu. For anyone else, the
     * blacklist state is fetched first, because both the toggle label and its action depend on it.
     * An unsuccessful result shows nothing, and an error is shown as a toast with its message.
     */
    fun showUserMenuOperateDialog(uid: Long, user: UserInfo?) {
        if (AuthCoreImplKT.currentUid == uid) {
            showUserInfoDialog(uid)
            return
        }

        holdTask(LiveIMModel.checkUserBlacklist(uid.toString())
            .compose(bindToLifecycle())
            .subscribe(
                { result: ServiceResult<InBlackList> ->
                    if (!result.isSuccess) {
                        return@subscribe
                    }
                    val isInBlacklist = result.getData().isInBlacklist
                    showAudioUserMenuDialogItems(uid, user, isInBlacklist)
                }) { throwable: Throwable -> toast(throwable.message) })
    }

    /**
     * Called from the roomVm.onShowHostComputerDialog observer. The room owner never sees this
     * tip, and nothing is shown once the fragment has ended.
     */
    private fun showHostComputerDialog() {
        if (isEnd) return
        if (AvRoomDataManager.get().isRoomOwner) {
            return
        }
        val content = getString(com.yuanqi.hati.R.string.yq_On_the_mic_can_manually_turn_on_the_microphone)
        dialogManager.showTipsDialog(getString(R.string.yq_Tips), content, true, null)
    }

    /**
     * These are kept as fields so that the same instances can be removed in onDestroyView. observe
     * must therefore run before onDestroyView, otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ldOnShowHostComputerDialogObserver: Observer<String>
    private lateinit var ldOnShowRechargeTipDialogObserver: Observer<String>
    private lateinit var ldOnGoneGiftDialogObserver: Observer<String>

    override fun initViews(view: View?) {
        super.initViews(view)
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception, when initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Marks the room as not minimized, then subscribes to room events and chat messages. After
     * that it asks the view model to auto-join the mic and refresh the manager list, syncs the mic
     * button and views, installs back-press handling, starts the delayed loads, and calls inRoom
     * last.
     */
    override fun initiate() {
        roomVm.saveMinimizeStatus(false)
        subscribeChatRoomEventObservable()
        subscribeChatRoomMsgObservable()
        roomVm.checkAndAutoUpMic()
        roomVm.refreshRoomManagerMember()
        refreshMicBtnStatus()
        refreshView()
        registerBackPressedSupport()
        lazyLoadData()
        roomVm.inRoom()
    }

    /**
     * Waits 3000 ms on the IO dispatcher before requesting the contribution list, and skips the
     * request if the fragment ended during the wait. If there is no current room, a null roomId is
     * passed on. Because the coroutine runs in lifecycleScope, it is cancelled when that lifecycle
     * is destroyed.
     */
    open fun lazyLoadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(3000)
            if (isEnd) return@launch
            //房间贡献榜
            val roomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
            roomVm.requestContribute(roomInfo?.roomId)
        }
    }

    /**
     * observeForever is used instead of a lifecycle-bound observe, so these callbacks fire in any
     * fragment state until onDestroyView removes them. This is why the handlers they call check
     * isEnd.
     */
    override fun observe() {
        super.observe()
        ldOnShowHostComputerDialogObserver = Observer<String> { showHostComputerDialog() }
        roomVm.onShowHostComputerDialog.observeForever(ldOnShowHostComputerDialogObserver)
        ldOnShowRechargeTipDialogObserver = Observer<String> { showRechargeTipDialog() }
        roomVm.onShowRechargeTipDialog.observeForever(ldOnShowRechargeTipDialogObserver)
        ldOnGoneGiftDialogObserver = Observer<String> { goneGiftDialog() }
        roomVm.onGoneGiftDialog.observeForever(ldOnGoneGiftDialogObserver)
    }

    /**
     * Clears the send-room-rule flag and releases the shared views. It then unregisters from
     * EventBus, removes the three forever-observers, and sets each listener to null after
     * detaching it from its view, all before calling super.
     */
    override fun onDestroyView() {
        if (AvRoomDataManager.get() != null) {
            AvRoomDataManager.get().setSendRoomRule(false)
        }
        releaseView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        roomVm.onShowHostComputerDialog.removeObserver(ldOnShowHostComputerDialogObserver)
        roomVm.onShowRechargeTipDialog.removeObserver(ldOnShowRechargeTipDialogObserver)
        roomVm.onGoneGiftDialog.removeObserver(ldOnGoneGiftDialogObserver)
        inputMsgView?.apply { this.onInputClickListener = null }
        mInputMsgViewListener = null
        bottomView?.apply { this.setBottomViewCommonListener(null) }
        bottomViewListenerWrapper = null
        messageView?.apply { this.mAdapter?.setOnMsgContentClickListener(null) }
        onMsgContentClickListener = null
        super.onDestroyView()
    }

    /**
     * Releases the message, gift and arrival views. onDestroyView calls it before the observers
     * are removed and the listeners are detached.
     */
    protected open fun releaseView() {
        messageView?.release()
        giftView?.release()
        comingMsgView?.release()
        bottomViewListenerWrapper = null
    }

    protected fun onFragmentBack() {}

    /**
     * The screen cannot work without a current room, so in that case it closes itself. Inside
     * RoomFrameActivity, the activity is finished only when its password dialog is not showing.
     * Any other host goes through finish(). When a room exists, the arrival queue is resumed and
     * the views and attention state are refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (roomVm.getCurrRoomInfo() == null) {
            val fragmentActivity = activity
            if (!isEnd) {
                if (fragmentActivity is RoomFrameActivity) {
                    if (!fragmentActivity.pwdDialogShowState) {
                        fragmentActivity.finish()
                    }
                } else {
                    finish()
                }
            }
        } else {
            dealUserComingMsg("onResume")
            refreshView()
            refreshAttention()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Plays the text-only arrival banner (show type 1). When the animation ends, the view is
     * hidden and reset to x = 0 and the showing flag is cleared. After a 2000 ms pause, the next
     * queued arrival is processed if any remain and the fragment has not ended.
     */
    private fun dealNormalText(comeInfo: RoomMemberComeInfo) {
        comingMsgView?.startAnimation(object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                comingMsgView?.visible()
                comingMsgView?.setViewShowType(comeInfo, 1)
            }

            override fun onAnimationEnd(animation: Animator) {
                comingMsgView?.invisible()
                comingMsgView?.x = 0f
                isComingViewShowing = false
                val handler = ThreadUtils.getMainHandler()
                handler.postDelayed({
                    if (isEnd) return@postDelayed
                    if (roomVm.getMemberComeSize() <= 0) {
                        return@postDelayed
                    }
                    dealUserComingMsg("dealNormalText")
                }, 2000)
            }
        })
    }

    /**
     * 是否正在显示进房效果
     */
    private var isComingViewShowing = false
    /**
     * Shows at most one arrival at a time: it returns while isComingViewShowing is set, and sets
     * the flag once a record has been taken. The float effect follows a priority order: a float
     * VAP URL gives show type 3, otherwise a float SVGA URL gives type 2, otherwise the animated
     * text banner is used. Separately, carVapUrl, or failing that carImgUrl, is handed to the
     * listener's full-screen methods.
     */
    protected fun dealUserComingMsg(tag: String) {
        if (isComingViewShowing) return
        val comeInfo = roomVm.getAndRemoveFirstMemberComeInfo()
        ILogUtils.room("处理谁来了的逻辑", "comeInfo:" + comeInfo + "    tag:" + tag)
        if (comeInfo == null) {
            return
        }
        isComingViewShowing = true
        try {
            // Null URLs are mapped to empty strings, so a missing field and an empty field both
            // fall through to the next case. For example, a null carFloatVapUrl with a set
            // carFloatVggUrl gives show type 2.
            val vapCarUrl = if (comeInfo.carFloatVapUrl != null) comeInfo.carFloatVapUrl else ""
            val vggCarUrl = if (comeInfo.carFloatVggUrl != null) comeInfo.carFloatVggUrl else ""
            val vap360Url = if (comeInfo.carVapUrl != null) comeInfo.carVapUrl else ""
            val svga360Url = if (comeInfo.carImgUrl != null) comeInfo.carImgUrl else ""
            if (!vapCarUrl.isNullOrBlank()) {
                comingMsgView?.visible()
                comingMsgView?.setViewShowType(comeInfo, 3)
            } else if (!vggCarUrl.isNullOrBlank()) {
                comingMsgView?.visible()
                comingMsgView?.setViewShowType(comeInfo, 2)
            } else {
                dealNormalText(comeInfo)
            }
            // This runs in addition to the float branch above, so a single arrival can show both a
            // float effect and a full-screen effect. If the view or its listener is null, the
            // method returns here.
            if (!vap360Url.isNullOrBlank()) {
                val viewFloatEffectShowListener =
                    comingMsgView?.effectShowListener ?: return
                viewFloatEffectShowListener.onShowVap(vap360Url)
            } else if (!svga360Url.isNullOrBlank()) {
                val viewFloatEffectShowListener =
                    comingMsgView?.effectShowListener ?: return
                viewFloatEffectShowListener.onShowSvga(svga360Url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Resetting the flag lets the recursive call go ahead. The failing record was already
            // removed by getAndRemoveFirstMemberComeInfo, so the retry moves on to the next
            // record.
            isComingViewShowing = false
            dealUserComingMsg("dealUserComingMsg Exception")
        }
    }

    /**
     * Delivered on the main thread. It re-runs the auto-up-mic check after the mic mode change,
     * re-syncs the mic button, and shows a notification dialog with a single OK button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicModeChangeKickDownNotification(event: MicModeChangeKickDownNotification?) {
        roomVm.checkAndAutoUpMic()
        refreshMicBtnStatus()
        dialogManager.showOkDialog(
            getString(R.string.yq_Notification_2),
            getString(R.string.yq_mic_mode_change_notify_tips),
            getString(R.string.yq_ok),
            true,
            null
        )
    }

    /**
     * Tapping a sender opens that user's card, and uids of zero or less are ignored. A long press
     * copies the message text into the input box and opens the keyboard.
     */
    private var onMsgContentClickListener: MessageView.OnMsgContentClickListener? =
        object : MessageView.OnMsgContentClickListener {
            override fun onClick(uid: Long) {
                if (uid <= 0) {
                    return
                }
                showUserInfoDialog(uid)
            }

            override fun onLongClick(content: String?) {
                inputMsgView?.visible()
                inputMsgView?.setInputText(content)
                inputMsgView?.showKeyBoard()
            }

            override fun toastMsg(msg: String?) {
                toast(msg)
            }
        }

    /**
     * Handles the send and avatar taps coming from the gift selector.
     */
    protected var onGiftSelectorBtnClickListener: OnGiftSelectorBtnClickListener =
        object : OnGiftSelectorBtnClickListener {
            override fun onSendGiftBtnClick(
                giftInfo: GiftInfo?,
                micMemberInfos: List<MicMemberInfo>?,
                uid: Long,
                number: Int,
                type: String?,
                isPkgGift: Boolean,
                isSendAll: Boolean,
                isShowCombo: Boolean
            ) {
                // A send needs a gift, a current room, and either a non-empty mic-member list or a
                // positive uid. For example, an empty list together with uid 0 is dropped.
                val currRoomInfo = roomVm.getCurrRoomInfo()
                // 需要礼物、房间信息，以及麦上成员或有效的目标用户
                if (giftInfo == null || currRoomInfo == null || (CollectionUtils.isEmpty(micMemberInfos) && uid <= 0)) {
                    return
                }
                // When mic members are given, their uids are sent as targetUids. Otherwise
                // targetUids is null and the single uid is the receiver. For example, members with
                // uids 5 and 8 give targetUids [5, 8].
                val targetUids: MutableList<Long>? = if (!CollectionUtils.isEmpty(micMemberInfos)) {
                    val uids = ArrayList<Long>()
                    micMemberInfos?.forEach { uids.add(it.uid) }
                    uids
                } else {
                    null
                }
                val isGiftTypeOne = giftInfo.giftType == 1
                roomVm.sendGift(
                    mContext,
                    giftInfo.giftId,
                    uid,
                    targetUids,
                    number,
                    isPkgGift,
                    isGiftTypeOne,
                    isSendAll
                ) {
                    // The combo timer animation starts in the sendGift callback, and only if the
                    // fragment is still alive and the caller asked for a combo.
                    if (!isEnd && isShowCombo) {
                        giftClickTimeView?.showViewAnimation(giftInfo.giftUrl)
                    }
                }
            }

            override fun onUserInfoClick(uid: Long) {
                showUserInfoDialog(uid)
            }
        }

    /**
     * Any RoomShowSendGiftEvent opens the gift dialog for the view model's default receiver, and
     * the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSendGiftDialog(event: RoomShowSendGiftEvent?) {
        showGiftDialog(roomVm.getGiftDefaultSelectMemberUid(), true)
    }

    /**
     * The host must be a BaseActivity; if it is not, or if the fragment has ended, nothing opens.
     * The card's callbacks route back into this fragment: the menu goes to
     * showUserMenuOperateDialog, the mention to selectorTA, and the gift button to showGiftDialog
     * for that uid.
     */
    fun showUserInfoDialog(uid: Long) {
        val fragmentActivity = activity
        if (fragmentActivity == null || isEnd) {
            return
        }
        val baseActivity: BaseActivity? =
            if (fragmentActivity is BaseActivity) fragmentActivity else null
        if (baseActivity == null) {
            return
        }
        UserInfoNewDialog(baseActivity, uid, 1).setOnHandleEventListener(
            object : UserInfoNewDialog.OnHandleEventListener {
                override fun onMenuClicked(uid: Long, user: UserInfo?) {
                    this@BaseRoomDetailFragment.showUserMenuOperateDialog(uid, user)
                }

                override fun onSelectorTA(nick: String?) {
                    this@BaseRoomDetailFragment.selectorTA(nick)
                }

                override fun onSendGiftClicked(uid: Long) {
                    this@BaseRoomDetailFragment.showGiftDialog(uid, true)
                }
            }).show()
    }

    /**
     * Hook that receives the chat messages from subscribeChatRoomMsgObservable. The base version
     * ignores them.
     */
    protected open fun receiveRoomMsg(messages: List<ChatRoomMessage>?) {}

    private fun subscribeChatRoomMsgObservable() {
        holdTask(IMNetEaseManager.get()
            .getChatRoomMsgDisposable(true, { messages ->
                receiveRoomMsg(
                    messages
                )
            }, this)
        )
    }

    /**
     * Branches on roomEvent.event. Every handled code returns after its work, and unmatched codes
     * are ignored. Subclasses that override this can call super to keep this handling.
     */
    open fun receiveRoomEvent(roomEvent: RoomEvent?) {
        if (isEnd || roomEvent == null) return
        val event = roomEvent.event
        // 被设置或取消管理员
        if (event == 11 || event == 12) {
            // Only the user named in the event gets a toast and a bottom-bar refresh. For everyone
            // else this branch returns without doing anything.
            val currentUid = AuthCoreImplKT.currentUid
            if (TextUtils.equals(roomEvent.account, currentUid.toString())) {
                if (roomEvent.event == 11) {
                    toast(getString(R.string.yq_You_have_been_set_as_an_administrator))
                } else if (roomEvent.event == 12) {
                    toast(getString(R.string.yq_You_have_been_removed_as_an_administrator))
                }
                refreshBottomView()
            }
            return
        }
        // Re-checks the mic state and the bottom bar, then stores the room info carried by the
        // event as the current room before refreshing the views.
        if (event == 41) {
            roomVm.checkAndAutoUpMic()
            refreshBottomView()
            val change_roomInfo = roomEvent.roomInfo
            if (change_roomInfo != null) {
                AvRoomDataManager.get().setRoomInfo(change_roomInfo)
            }
            refreshView()
            return
        }
        // Does the same room-info update as code 41, but without the mic and bottom-bar work.
        if (event == 10) {
            val roomInfo = roomEvent.roomInfo
            if (roomInfo != null) {
                AvRoomDataManager.get().setRoomInfo(roomInfo)
            }
            refreshView()
            return
        }
        // Whatever the event carries, the mic button is re-synced afterwards.
        if (event == 7) {
            val member = roomEvent.chatRoomMember
            val infoVo = roomEvent.roomQueueInfo
            if (member != null && infoVo != null && infoVo.mRoomMicInfo != null && Objects.equal(
                    member.account,
                    currentUidStr()
                )
            ) {
                infoVo.mRoomMicInfo?.isMicMute.isTrue()
            }
            refreshMicBtnStatus()
            return
        }
        // 被抱下麦位
        if (event == 4) {
            // Both paths show a toast only when the event's account is the current user. The
            // message that includes the operator's nick is used only when both nick and
            // operatorNick are non-empty; otherwise a generic message is shown.
            val account = roomEvent.account
            val nick = roomEvent.name
            val elNick = roomEvent.operatorNick
            if (TextUtils.isEmpty(elNick) || TextUtils.isEmpty(nick)) {
                if (Objects.equal(account, currentUidStr())) {
                    ToastUtils.show(mContext.getString(R.string.yq_You_have_been_kicked_out_of_the_seat))
                }
            } else {
                if (Objects.equal(account, currentUidStr())) {
                    ToastUtils.show(getString(R.string.yq_out_of_the_mic_seat_toast_self, elNick))
                }
            }
            return
        }
        // 所在麦位被闭麦
        if (event == 30) {
            // Looks up the member at the muted position and shows a toast only if that member is
            // the current user.
            val position = roomEvent.micPosition
            val elNick = roomEvent.operatorNick
            if (!TextUtils.isEmpty(elNick) && position >= 0) {
                val micMember = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
                var member: IMChatRoomMember? = null
                if (micMember != null) {
                    member = micMember.mChatRoomMember
                }
                if (member != null && Objects.equal(member.account, currentUidStr())) {
                    // Seats are shown one-based, so micPosition 0 appears as seat 1.
                    val toast =
                        getString(R.string.yq_The_mic_seat_xx_you_are_in_has_been_muted_by_xx, (position + 1).toString(), elNick)
                    ToastUtils.show(toast)
                }
            }
            return
        }
        // Both codes only refresh the bottom bar.
        if (event == 6 || event == 9) {
            refreshBottomView()
            return
        }
        // 被邀请上麦
        if (event == 5) {
            // Accepts the invitation automatically by moving the current user onto the event's mic
            // position, passing operatorUid as the operator.
            roomVm.operateUpMicro(
                roomEvent.micPosition,
                roomEvent.operatorUid.toLong(),
                AuthCoreImplKT.currentUid,
                true
            )
            return
        }
        // 禁言或解除禁言
        if (event == 53) {
            // Only the user named in the event gets a toast, and isBanSendMsg chooses between the
            // banned text and the lifted text.
            val currentUid = AuthCoreImplKT.currentUid
            val account = roomEvent.account
            val tips = currentUid == account.toLong()
            if (!tips) {
                return
            }
            toast(
                if (roomEvent.isBanSendMsg)
                    R.string.yq_you_have_been_banned_from_speaking else R.string.yq_you_have_been_lifted_from_your_ban
            )
            return
        }
        // An arrival only nudges the queue. If an effect is already showing, dealUserComingMsg
        // returns and the record waits until the current effect finishes.
        if (event == 34) {
            dealUserComingMsg("ROOM_MEMBER_IN")
            return
        }
        // Copies the new experience level and the level pictures into the owner member that roomVm
        // keeps, then refreshes the current user's info.
        if (event == 82) {
            val userExperienceUpdateInfo = roomEvent.userExperienceUpdateInfo
            val ownerMember = roomVm.getMOwnerMember()
            if (ownerMember != null) {
                ownerMember.experLevel = userExperienceUpdateInfo!!.experienceLevelSeq
                ownerMember.exper_level_pic = userExperienceUpdateInfo.experienceLevelPic
                ownerMember.charm_level_pic = userExperienceUpdateInfo.charmLevelPic
                roomVm.setMOwnerMember(ownerMember)
            }
            UserCoreImplKt.updateCurrentUserInfo(currentUid())
            return
        }
        if (event == 38) {
            toast(R.string.yq_The_current_network_is_unstable_please_check_your_connection)
            return
        }
        if (event == 39 || event == 23) {
            toast(R.string.yq_Network_exception_disconnected_from_the_server_please_check_your_network)
            return
        }
        // 公屏聊天开关
        if (event == 87) {
            // A publicChatSwitch of 0 enables the send button. A value of 1 disables the button
            // and also hides an open input box. Any other value disables the button without hiding
            // the input.
            setupBottomViewSendMsgBtn(roomEvent.publicChatSwitch == 0)
            if (roomEvent.publicChatSwitch == 1) {
                inputMsgView?.hideInput()
            }
            return
        }
    }

    private fun setupBottomViewSendMsgBtn(enable: Boolean) {
        bottomView?.setInputMsgBtnEnable(enable)
    }

    /**
     * Reads the room info immediately but posts the UI updates to the main thread. The isEnd check
     * skips posts that run after the fragment ended, and a null room means nothing is done.
     */
    protected open fun refreshView() {
        val currRoomInfo = roomVm.getCurrRoomInfo() ?: return
        ThreadUtils.getMainHandler().post {
            if (isEnd) return@post
            refreshTitleView(currRoomInfo.title)
            refreshBottomView()
        }
    }

    /**
     * Loads the room background into roomBgView, passing a default room drawable to ImageLoader.
     */
    protected fun setupRoomBg(roomInfo: RoomInfo) {
        ImageLoader.loadCroppedImage(
            mContext,
            roomInfo.backPicUrl,
            roomBgView,
            com.yuanqi.hati.R.drawable.bg_room_audio_default
        )
    }

    /**
     * A null or empty title leaves the current text unchanged.
     */
    fun refreshTitleView(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            titleView?.apply { this.text = title }
        }
    }

    protected open fun goneGiftDialog() {}

    /**
     * Chooses the on-mic or off-mic bar layout depending on whether the current user is on the
     * mic, then re-syncs both the mic button and the remote-mute button.
     */
    private fun refreshBottomView() {
        if (roomVm.isOnMicByMyself()) {
            bottomView?.showUpMicBottom()
        } else {
            bottomView?.showDownMicBottom()
        }
        refreshMicBtnStatus()
        refreshRemoteMuteBtnStatus()
    }

    /**
     * Does nothing while another dialog is showing, so the insufficient-coin dialog is never
     * stacked over it. Otherwise it opens that dialog and refreshes the wallet inside
     * singleClickBlock.
     */
    protected fun showRechargeTipDialog() {
        if (isEnd || (dialogManager.getDialog() != null && dialogManager
                .getDialog().isShowing)
        ) {
            return
        }
        dialogManager.dismissDialog()
        singleClickBlock {
            UIHelper.showCoinInsufficientDialog(requireActivity())
            PayCore.getWalletInfo()
        }
    }

    /**
     * 注册返回按钮支持
     */
    private fun registerBackPressedSupport() {
        // The first back press closes the input box, and the next one closes the gift dialog; each
        // of these returns true to consume the press. Only when neither is open is the room marked
        // as minimized and false returned, so this handler does not consume the press.
        addOnBackPressed(this) {
            if (inputMsgView?.visibility == View.VISIBLE) {
                inputMsgView?.hideInput()
                return@addOnBackPressed true
            }
            val dialog = sendGiftDialog
            if (dialog != null && dialog.isShowing) {
                goneGiftDialog()
                return@addOnBackPressed true
            }
            onFragmentBack()
            AvRoomDataManager.get().setMinimize(true)
            false
        }
    }

    /**
     * Handles the bottom-bar buttons. It is nullable so that releaseView and onDestroyView can
     * drop it.
     */
    private var bottomViewListenerWrapper: BottomViewListenerWrapper? = object :
        BottomViewListenerWrapper() {
        override fun onSendMsgBtnClick() {
            if (ContextUtils.isInvalid(context)) {
                return
            }
            inputMsgView?.visible()
            inputMsgView?.setInputText()
            inputMsgView?.showKeyBoard()
            this.fbVoiceRoomPage(4105)
        }

        // Toggles the user's own mic. It needs a connected socket and a seat held by this user. If
        // the seat's isMicMute is set, the mic is forced off when it is open and the button is not
        // refreshed. Otherwise, when a room exists, an off mic is turned on inside the
        // record-audio permission callback and an on mic is turned off. Without room info the mic
        // is forced off. setOldOpenMic stores the chosen state next to each engine call.
        override fun onOpenMicBtnClick() {
            if (!ReUsedSocketManager.get().isConnect) {
                toast(R.string.yq_Network_disconnected_and_unable_to_operate)
                return
            }
            val micInfo = roomVm.micQueueInfoByMicPositionByMyself() ?: return
            val roomMicInfo = micInfo.mRoomMicInfo ?: return
            if (roomMicInfo.isMicMute()) {
                if (AvRoomDataManager.get().isOpenMic()) {
                    AvRoomDataManager.get().setOldOpenMic(false)
                    AgoraRtcEngine.get().setMuteMic(0, true)
                }
                return
            }
            if (AvRoomDataManager.get().getRoomInfo() != null) {
                if (!AvRoomDataManager.get().isOpenMic()) {
                    PermissionAssist.requestRecordAudio(requireActivity()) {
                        AgoraRtcEngine.get().setMuteMic(0, false)
                        AvRoomDataManager.get().setOldOpenMic(true)
                    }
                } else {
                    AvRoomDataManager.get().setOldOpenMic(false)
                    AgoraRtcEngine.get().setMuteMic(0, true)
                }
            } else {
                AvRoomDataManager.get().setOldOpenMic(false)
                AgoraRtcEngine.get().setMuteMic(0, true)
            }
            refreshMicBtnStatus()
        }

        // Flips the engine's remote-mute flag and mirrors the new state on the button.
        override fun onRemoteMuteBtnClick() {
            AgoraRtcEngine.get().isRemoteMute = !AgoraRtcEngine.get().isRemoteMute
            refreshRemoteMuteBtnStatus()
        }

        // Emoji faces are limited to users on the mic and to the room owner.
        override fun onSendFaceBtnClick() {
            val uid = AuthCoreImplKT.currentUid
            val mine = AvRoomDataManager.get().isOnMic(uid) || AvRoomDataManager.get()
                .isRoomOwner
            if (!mine) {
                toast(R.string.yq_You_need_to_go_on_the_mic_to_use_emojis)
                return
            }
            // The dialog instance is reused while it exists, and a tap while it is already showing
            // is ignored.
            if (dynamicFaceDialog == null) {
                dynamicFaceDialog = DynamicFaceDialog(mContext)
                if (dynamicFaceDialog != null) {
                    dynamicFaceDialog!!.setOnDismissListener { dialog: DialogInterface? ->
                        dynamicFaceDialog = null
                    }
                }
            }
            if (dynamicFaceDialog != null && dynamicFaceDialog!!.isShowing) {
                return
            }
            dynamicFaceDialog?.show()
        }

        override fun onMoreOperateBtnClick() {
            this@BaseRoomDetailFragment.showRoomMoreOperateDialog()
        }

        override fun onMsgBtnClick() {
            onBottomMsgClick()
        }

        override fun onSendGiftBtnClick() {
            showGiftDialog(
                roomVm.getGiftDefaultSelectMemberUid(),
                true
            )
            this.fbVoiceRoomPage(4107)
        }
    }

    /**
     * When the user is off the mic, the button always shows closed, whatever the stored open-mic
     * flag says.
     */
    private fun refreshMicBtnStatus() {
        if (roomVm.isOnMicByMyself()) {
            bottomView?.setMicBtnOpen(AvRoomDataManager.get().isOpenMic())
        } else {
            bottomView?.setMicBtnOpen(false)
        }
    }

    /**
     * The button shows open when the view model reports that the current user is not remote-muted.
     */
    fun refreshRemoteMuteBtnStatus() {
        bottomView?.setRemoteMuteOpen(!roomVm.isRemoteMuteByMyself())
    }

    /**
     * Room events reach receiveRoomEvent through this subscription, which goes through
     * bindToLifecycle and is kept with holdTask.
     */
    private fun subscribeChatRoomEventObservable() {
        holdTask(IMNetEaseManager.get()
            .chatRoomEventObservable
            .compose(bindToLifecycle())
            .subscribe({ event: RoomEvent? -> receiveRoomEvent(event) }))
    }
}
