/*
 * Runs a one-to-one chat screen around a MessageFragment. It loads the peer's profile and the
 * conversation info, reacts to events from RxBus and EventBus, and plays the animations for gifts
 * this user receives. On each resume it asks NIM for unread messages, and the callback scans them
 * for gifts and call records: it queues gift animations and may offer a call-back dialog. Gift
 * animations run one at a time through mGiftAnimQueue and doGiftAnim, guarded by mCurrentIsDoAnim,
 * and either the plain image animation or the full-screen gift view listener moves the queue on.
 * Conversation info from a request or a socket push goes through setSessionChatInfo, which drives
 * the intimacy header, the bubble styles and the call and photo permissions.
 */
package com.misano.mobile.ui.im

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.misano.core.eventbus.CallInsufficientCoin
import com.misano.core.eventbus.CallTargetCalling
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.IMItemAlbumEvent
import com.misano.core.eventbus.IMItemCallEvent
import com.misano.core.eventbus.NimAskGiftChangeEndEvent
import com.misano.core.eventbus.NimConfessionAgreeReqEvent
import com.misano.core.eventbus.NimConfessionCountdownEvent
import com.misano.core.eventbus.NimConfessionRefuseReqEvent
import com.misano.core.eventbus.NimConfessionStatusChangeEndEvent
import com.misano.core.eventbus.NimIncreasedIntimacyEvent
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.eventbus.SendGiftResultEvent
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.im.custom.bean.CallRecordAttachment
import com.misano.core.im.custom.bean.CallRecordBean
import com.misano.core.im.custom.bean.ChatIncomeBean
import com.misano.core.im.custom.bean.ChatIntimacyArrBean
import com.misano.core.im.custom.bean.Gift1v1Attachment
import com.misano.core.im.custom.bean.NimAskGiftAttachment
import com.misano.core.im.custom.bean.SystemNotifyIncreasedIntimacyAttachment
import com.misano.core.impl.PayCore
import com.misano.core.initial.ConfigModel
import com.misano.core.manager.SocketIOManager
import com.misano.core.model.LiveIMModel
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.buildMsgIncomeStatusMap
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.AppManager
import com.misano.framework.bean.IntimacyUpgradeReq
import com.misano.framework.bean.SessionChatInfo
import com.misano.framework.event.NimClickMessageEvent
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.rxInterval
import com.misano.framework.ext.singleClickBlock
import com.misano.framework.fb1v1VoiceModuleByGender
import com.misano.framework.fbChat
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.CustomSimpleTarget
import com.misano.framework.utils.ToastUtils
import com.misano.framework.view.CustomFitsSystemWindowsFrameLayout
import com.misano.mobile.databinding.NimMessageActivityBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.ui.dialog.CallUnreadDialog
import com.misano.mobile.ui.dialog.ImIncomeExplainDialog
import com.misano.mobile.ui.home.utils.NimInitUtils
import com.misano.mobile.ui.me.user.activity.PhotoGalleryPrivateActivity
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.ui.room.avroom.widget.RoomFullScreenGiftView.IRoomFullScreenGiftViewListener
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.getIntimacySvgaName
import com.misano.mobile.utils.register2
import com.misano.mobile.utils.ext.currentAvatar
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nim.uikit.glide.GlideApp
import com.netease.nim.uikit.utils.NimExt
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.opensource.svgaplayer.SVGACallback
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

/**
 * Fills in the base message screen's hooks for P2P sessions. isEnd is checked before most UI work,
 * so callbacks that arrive after the screen has ended change nothing.
 */
class P2PMessageActivity : BaseMessageActivity() {

    /**
     * Set first in onCreate. Callbacks and dialogs use it where `this` would refer to an anonymous
     * object.
     */
    private lateinit var mActivity: P2PMessageActivity
    private var mDialogManager: DialogManager? = null
    /**
     * -1 means no intimacy level has been shown yet. setSvgaHeart uses this so the upgrade effect
     * does not play for the first level it receives.
     */
    private var mCurrIntimacyLevel: Int = -1
    /**
     * FIFO of gifts waiting to animate. It is filled from unread messages and from send-gift
     * results, and doGiftAnim drains it.
     */
    private val mGiftAnimQueue = LinkedList<GiftReceiveInfo>()
    /**
     * True while one gift animation is playing. doGiftAnim refuses to start another until a finish
     * path clears this flag.
     */
    private var mCurrentIsDoAnim = false
    /**
     * Holds the running plain-image AnimatorSet so onDestroy can cancel it and drop its listeners.
     */
    private var mGiftSet: AnimatorSet? = null
    var mGiftDialogTabGiftType = 0
    /**
     * Holds the current sessionInfo subscription, so a new refresh can dispose the old one first.
     */
    private var mChatInfoDisposable: Disposable? = null
    /**
     * Latest conversation info. While it is null, the call and album handlers treat video, audio
     * and pictures as not allowed.
     */
    private var mSessionChatInfo: SessionChatInfo? = null
    private val binding by lazy { NimMessageActivityBinding.inflate(layoutInflater, null, false) }


    /**
     * Receives the unread-message query from getUnreadMessageList. onDestroy sets this field to
     * null, so a later query gets no callback.
     */
    private var mRequestCallbackWrapper: RequestCallbackWrapper<MutableList<IMMessage>>? =
        object : RequestCallbackWrapper<MutableList<IMMessage>>() {
            override fun onResult(
                code: Int,
                result: MutableList<IMMessage>?,
                exception: Throwable?
            ) {
                // A reply that arrives after the screen has ended is ignored. Without this guard,
                // dialogs and animations would start on a finished activity.
                if (isEnd) return
                MainScope().launch {
                    // Told to the fragment before the empty-result check, so it learns that the
                    // history query ended even when there are no unread messages.
                    messageFragment?.onHistoryMsgQueryEnded()
                    if (result.isNullOrEmpty()) return@launch

                    var giveCall = false
                    // Keeps the type of the last matching call record scanned. The default of 1
                    // only matters when no record matches, and then giveCall stays false and the
                    // dialog is not shown.
                    var callVideo = 1

                    /*最贵普通礼物*/
                    var maxOrdinaryGiftInfo: GiftReceiveInfo? = null
                    /*爱心令牌*/
                    val loveTokenList: MutableList<GiftReceiveInfo> = mutableListOf()
                    /*亲密值*/
                    val intimacyList: MutableList<GiftReceiveInfo> = mutableListOf()
                    // Only incoming messages count. Gifts and call records this user sent are
                    // skipped.
                    for (msg in result) {
                        if (msg.direct == MsgDirectionEnum.Out) continue
                        val attachment = msg.attachment
                        if (attachment is Gift1v1Attachment) {
                            val data = attachment.bean
                            data.gift?.let { info ->
                                val giftUrl = info.giftUrl
                                val price = info.goldPrice
                                if (giftUrl != null) {
                                    // Gifts without a giftUrl are ignored. Of the rest, type 2
                                    // keeps only the single highest goldPrice, while types 14 and
                                    // 15 keep every gift. Example: type-2 gifts priced 10, 50 and
                                    // 30 leave only the 50 one.
                                    when (info.giftType) {
                                        2 -> {
                                            if (maxOrdinaryGiftInfo != null) {
                                                // Strict greater-than: with two equal prices the
                                                // first one scanned is kept.
                                                if (price > maxOrdinaryGiftInfo!!.gift!!.goldPrice) {
                                                    maxOrdinaryGiftInfo =
                                                        attachment.bean
                                                }
                                            } else {
                                                maxOrdinaryGiftInfo =
                                                    attachment.bean
                                            }
                                        }

                                        14 -> {
                                            intimacyList.add(attachment.bean)
                                        }

                                        15 -> {
                                            loveTokenList.add(attachment.bean)
                                        }
                                    }
                                }
                            }
                        } else if (attachment is CallRecordAttachment) {
                            val bean = attachment.bean
                            if (bean != null) {
                                // Only call records with status 1 or 3 offer a call back. A later
                                // match overwrites callVideo, so the last matching record decides
                                // the call type unless a type-2 record is found first.
                                if ((bean.status == 1 || bean.status == 3)) {
                                    giveCall = true
                                    callVideo = bean.type
                                    // 视频通话优先，找到后不再继续查找
                                    if (callVideo == 2) {
                                        // Leaves the whole scan, so messages after this record are
                                        // not checked for gifts either.
                                        break
                                    }
                                }
                            }
                        }
                    }

                    var anySvga = false
                    //queue
                    if (loveTokenList.isNotEmpty()) {
                        if (loveTokenList.size > 1) {
                            loveTokenList.sortByDescending {
                                // A gift without gift info sorts as price 0, so it goes to the end
                                // of its list.
                                it.gift?.goldPrice ?: 0
                            }
                        }
                        mGiftAnimQueue.addAll(loveTokenList)
                        anySvga = true
                    }
                    if (intimacyList.isNotEmpty()) {
                        if (intimacyList.size > 1) {
                            intimacyList.sortByDescending {
                                it.gift?.goldPrice ?: 0
                            }
                        }
                        mGiftAnimQueue.addAll(intimacyList)
                        anySvga = true
                    }

                    if (maxOrdinaryGiftInfo != null) {
                        mGiftAnimQueue.add(maxOrdinaryGiftInfo!!)
                        anySvga = true
                    }
                    // Logs the counts of queued unread gifts on each non-empty result.
                    log("未读礼物--->  loveToken:${loveTokenList.size}    intimacy:${intimacyList.size}    ordinary:${maxOrdinaryGiftInfo}   ")


                    withContext(Dispatchers.Main) {

                        // Starts draining the queue. If an animation is already running,
                        // doGiftAnim returns at once and the queued items wait for that one to
                        // finish.
                        if (anySvga) doGiftAnim()
                        if (!giveCall) return@withContext

                        val unreadDialog =
                            CallUnreadDialog(mActivity, callVideo) { isVideo ->
                                if (!CallConstants.isVideoCall(isVideo)) {
                                    // Logs a voice-call event only when the chosen call is not a
                                    // video call.
                                    fb1v1VoiceModuleByGender(
                                        5123,
                                        5112
                                    )
                                }
                                CallManager.call(
                                    mActivity,
                                    sessionId,
                                    isVideo == 2
                                ) {}
                            }
                        unreadDialog.show()
                    }
                }
            }
        }



    /**
     * Hides whatever dialog the lazily created DialogManager is showing, such as the progress
     * dialog from showWait.
     */
    fun dismissWait() {
        getDialogManager()?.dismissDialog()
    }

    /**
     * Disposes the pending sessionInfo subscription if one exists, so its callback cannot apply
     * stale info or run its block late.
     */
    private fun disposableChatInfo() {
        mChatInfoDisposable?.run {
            if (!isDisposed) dispose()
        }
    }

    /**
     * 依次播放队列中的礼物动画
     */
    private fun doGiftAnim() {
        // Re-entry guard. A second call while an animation plays does nothing, and the finish
        // callbacks call back in after clearing mCurrentIsDoAnim.
        if (isEnd || mCurrentIsDoAnim) return

        //动画队列为空时，及时的把状态标记改为false
        if (mGiftAnimQueue.isEmpty()) {
            mCurrentIsDoAnim = false
            return
        }

        // poll removes the head of the queue, so each gift is taken once whatever happens to its
        // animation.
        val giftReceiveInfo = mGiftAnimQueue.poll()
        giftReceiveInfo?.run {
            // Gifts with no gift info, or with no vgg, gift or vap URL at all, are skipped by
            // moving straight on to the next queued item without setting the busy flag.
            if (giftReceiveInfo.gift == null) {
                doGiftAnim()
                return
            }
            val vggUrl = giftReceiveInfo.gift.vggUrl.orEmpty()
            val giftUrl = giftReceiveInfo.gift.giftUrl.orEmpty()
            val vapUrl = giftReceiveInfo.gift.vapUrl.orEmpty()
            if (vggUrl.isEmpty() && giftUrl.isEmpty() && vapUrl.isEmpty()) {
                doGiftAnim()
                return@run
            }
            // Set before either animation path starts, so events that arrive meanwhile only add to
            // the queue.
            mCurrentIsDoAnim = true
            //没有动画
            if (vggUrl.isBlank() && vapUrl.isBlank()) {
                doNoEffectsAnimation(giftUrl)
                return@run
            }
            //发送
            binding.giftFullView.doAnimation(giftReceiveInfo)
        } ?: doGiftAnim()

    }

    /**
     * Plays a plain image gift. The image is loaded at size SizeUtils.dp2px(100f), grows while dropping, then
     * shrinks away before the queue moves on.
     */
    private fun doNoEffectsAnimation(giftUrl: String) {
        // Once loaded, the drawable drives a two-phase animation. Both the load failure and the
        // animation end clear the busy flag and continue the queue, so one bad URL does not stall
        // later gifts.
        GlideApp.with(this).asDrawable()
            .load(giftUrl)
            .override(SizeUtils.dp2px(100f))
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomSimpleTarget<Drawable>() {
                override fun onFailed() {
                    mCurrentIsDoAnim = false
                    doGiftAnim()
                }

                override fun onResource(resource: Drawable) {
                    // If the screen has ended, the loaded image is dropped and nothing is
                    // animated.
                    if (isEnd) return
                    log("im 聊天 送礼 -->  onResourceReady 成功")
                    val giftImageView = binding.yqIvGiftAnim
                    giftImageView.setImageDrawable(resource)
                    // Resets alpha and shows the view, so one gift does not leave the next
                    // invisible.
                    giftImageView.alpha = 1.0f
                    giftImageView.visible()

                    // Phase one lasts 2500 ms. The image moves from 0 to ScreenUtils.getScreenHeight() / 3.75f and scales
                    // from 20% to full size.
                    val animator1 =
                        ObjectAnimator.ofFloat(
                            giftImageView,
                            "translationY",
                            0.0f,
                            ScreenUtils.getScreenHeight() / 3.75f
                        )
                    // Example: on a 1920 px tall screen the image drops 1920 / 3.75 = 512 px over
                    // 2.5 s while growing from 0.2 to full size.
                    animator1.duration = 2500
                    animator1.interpolator = LinearInterpolator()
                    val animator2 = ObjectAnimator.ofFloat(giftImageView, "scaleX", 0.2f, 1.0f)
                    animator2.duration = 2500
                    val animator3 = ObjectAnimator.ofFloat(giftImageView, "scaleY", 0.2f, 1.0f)
                    animator3.duration = 2500

                    // Phase two: within 333 ms both axes shrink from full size to 10%.
                    val animator4 = ObjectAnimator.ofFloat(giftImageView, "scaleX", 1.0f, 0.1f)
                    animator4.duration = 333
                    val animator5 = ObjectAnimator.ofFloat(giftImageView, "scaleY", 1.0f, 0.1f)
                    animator5.duration = 333

                    val set = AnimatorSet()
                    set.playTogether(animator1, animator2, animator3)
                    // The bounce interpolator is set on the set holding phase one. Phase two keeps
                    // its own timing.
                    set.interpolator = BounceInterpolator()

                    val set2 = AnimatorSet()
                    set2.playTogether(animator4, animator5)

                    val allSet = AnimatorSet()
                    // Phase two starts only after phase one ends.
                    allSet.playSequentially(set, set2)
                    allSet.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            if (!isEnd)
                                giftImageView.visible()
                        }

                        // After the animation ends, the image is hidden, the busy flag is cleared
                        // and the next queued gift starts. If the screen has ended, the queue is
                        // not continued.
                        override fun onAnimationEnd(p0: Animator) {
                            if (isEnd) return
                            mGiftSet?.removeAllListeners()
                            giftImageView.invisible()
                            mCurrentIsDoAnim = false
                            doGiftAnim()
                        }

                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                    allSet.start()
                    // Stored after start, so onDestroy can cancel the set that is running.
                    mGiftSet = allSet
                }

            })
    }

    /**
     * Creates the DialogManager on first use. Tapping outside does not dismiss its dialogs, so the
     * progress dialog stays until dismissWait.
     */
    private fun getDialogManager(): DialogManager? {
        if (mDialogManager == null) {
            mDialogManager = DialogManager(this)
            mDialogManager!!.setCanceledOnClickOutside(false)
        }
        return mDialogManager
    }

    private fun getSessionTips() {
        // System accounts get no session tips. Otherwise the tips are passed to the fragment,
        // unless the screen has ended.
        if (ConfigModel.isSystemAccounts(sessionId)) return
        // The subscription is given to addTask. Errors are only printed.
        addTask(IMModel.sessionTips(sessionId, currentUid()).subscribe({
            messageFragment?.run {
                if (!isEnd) this.showTips(it)
            }
        }) { e -> e.printStackTrace() })
    }

    private fun getUnreadMessageList() {
        // For system accounts the unread query is skipped, but the fragment is still told that the
        // history query ended. The post runs it after the current layout work.
        if (ConfigModel.isSystemAccounts(sessionId)) {
            binding.root.post {
                messageFragment?.onHistoryMsgQueryEnded()
            }
            return
        }
        // Result goes to mRequestCallbackWrapper.
        NIMClient.getService(MsgService::class.java)
            .queryUnreadMessageList(sessionId, SessionTypeEnum.P2P)
            .setCallback(mRequestCallbackWrapper)
    }

    /**
     * 亲密度升级
     */

    private fun intimacyUpgrade(
        message: IMMessage,
        coin: Double,
        localExtension: MutableMap<String, Any>
    ) {
        // Fails early with the top-up dialog when the stored gold balance is below the cost.
        // Example: coin 100 with a balance of 80 sends no request.
        if (AppManager.userGoldNum < coin) {
            UIHelper.showCoinInsufficientDialog(mActivity)
            return
        }
        showWait()
        // hold receives the subscription. Both the success and failure paths end in dismissWait,
        // so the progress dialog does not stay open.
        hold(NewRoomModel.intimacyUpgrade(
            IntimacyUpgradeReq(
                sessionId.toLong(),
                currentUid()
            )
        ).subscribe({
            if (it.isSuccess) {
                // The caller's map replaces the message's whole local extension, which marks the
                // message as handled before it is saved with updateIMMessage.
                message.localExtension = localExtension
                NIMClient.getService(MsgService::class.java).updateIMMessage(message)
                ToastUtils.show(getString(R.string.yq_successful))
                // The wait dialog closes only after the chat info reloads, success or error, and
                // then every message is redrawn with the new state.
                refreshChatInfo {
                    dismissWait()
                    messageFragment?.messageListPanel?.notifyMessageByAll()
                }
            } else {
                dismissWait()
                if (it.isIntimacyInsufficient) {

                }
                ToastUtils.show(it.message)
            }
        }) {
            dismissWait()
            ToastUtils.show(it.message ?: "")
        })

    }

    /**
     * Sets up the screen's listeners. It is called once from onCreate.
     */
    private fun observe() {
        //充值监听
        NimUIKit.setOnRechargeListener {
            UIHelper.showCoinInsufficientDialog(mActivity)
        }
        //呼叫
        register2(RxBus.flowable(IMItemCallEvent::class.java)) {
            if (messageFragment == null || isEnd) return@register2
            // Call permissions come from the latest chat info. Without it both default to false,
            // and the user sees the insufficient-intimacy toast.
            val isCanVideo = mSessionChatInfo?.isCanVideo() ?: false
            val isCanAudio = mSessionChatInfo?.isCanAudio() ?: false
            if (it.isVideo) {
                if (isCanVideo) {
                    CallManager.call(this, sessionId, true) {}
                } else {
                    ToastUtils.show(getString(com.misano.core.R.string.yq_insufficient_intimacy_value))
                }
            } else {
                if (isCanAudio) {
                    CallManager.call(this, sessionId, false) {}
                } else {
                    ToastUtils.show(getString(com.misano.core.R.string.yq_insufficient_intimacy_value))
                }
            }
        }
        //请求用户信息
        register2(RxBus.flowable(RequestUserInfoEvent::class.java)) {
            if (messageFragment == null || isEnd) return@register2
            setUserBasicInfo(it.userInfo)
        }
        register2(RxBus.flowable(IMItemAlbumEvent::class.java)) {
            if (messageFragment != null && !isEnd) {
                val isCanPic = mSessionChatInfo?.isCanPic() ?: false
                if (isCanPic) {
                    // Opens the private album only when the chat info allows pictures.
                    PhotoGalleryPrivateActivity.start(_Activity, it.accountId)
                } else {
                    ToastUtils.show(getString(com.misano.core.R.string.yq_insufficient_intimacy_value))
                }
            }
        }
        //socket接受 收益
        register2(
            RxBus.flowable(
                ChatIncomeBean::class.java
            )
        ) {
            if (messageFragment == null || isEnd) return@register2
            val incomeMsgArr = it.incomeMsgArr
            // Turns the socket income array into a per-message status map and hands it to the
            // fragment. A null map means no update.
            buildMsgIncomeStatusMap(incomeMsgArr)?.run {
                messageFragment?.updateMessageIncomeStatus(this)
            }
        }
        /*亲密度列表*/
        register2(
            RxBus.flowable(
                ChatIntimacyArrBean::class.java
            )
        ) {
            if (messageFragment == null || isEnd) return@register2
            if (it.intimacyArr.isNullOrEmpty()) return@register2
            // The array covers several conversations. Keying by uid string keeps the last entry
            // for each uid, and only the entry matching sessionId is applied.
            val map = linkedMapOf<String, SessionChatInfo>()
            it.intimacyArr?.forEach { s ->
                map[s.uid.toString()] = s
            }
            map[sessionId]?.let { chatInfo ->
                setSessionChatInfo(chatInfo, true)
            }
        }

        /*发送礼物结果*/
        register2(
            RxBus.flowable(
                SendGiftResultEvent::class.java
            )
        ) {
            if (isEnd) return@register2
            val e = it.giftInfo
            // Only P2P gift types with gift info and a giftUrl, sent between this user and this
            // peer, join the animation queue.
            if (e != null && CallConstants.giftIsP2p(e.type)) {
                val info = e.gift
                if (info == null || info.giftUrl == null) return@register2
                if (checkGiftIsCurrentP2p(e)) {
                    mGiftAnimQueue.add(e)
                    doGiftAnim()
                }
            }
        }
        //点击消息时展示收益说明
        register2(
            RxBus.flowable(
                NimClickMessageEvent::class.java
            )
        ) {
            if (messageFragment == null || isEnd) return@register2
            // The explanation dialog goes through singleClickBlock. The event is logged on every
            // click either way.
            singleClickBlock {
                ImIncomeExplainDialog(_Activity).show()
            }
            fbChat(5022)
        }

        register2(
            RxBus.flowable(
                FollowOptEvent::class.java
            )
        ) {
            // After a follow change, the conversation info is reloaded so the permission and
            // intimacy state match.
            refreshChatInfo { }
        }
        addTask(
            rxInterval {
                if (isEnd) return@rxInterval
                EventBus.getDefault().post(NimConfessionCountdownEvent())
            }
        )

    }

    /**
     * 刷新会话的亲密度等信息
     */
    private fun refreshChatInfo(block: () -> Unit) {
        // Only one sessionInfo request is active at a time. An older pending one is dropped before
        // the new one starts.
        disposableChatInfo()
        mChatInfoDisposable = IMModel
            .sessionInfo(sessionId)
            .subscribe({ chatInfo ->
                if (messageFragment != null && chatInfo != null) {
                    setSessionChatInfo(chatInfo, false)
                }
                block()
            }, { block() })
    }

    override fun currentConversationSelfIsPayUser(): Boolean {
        return AppManager.getSelfIsPayRole(sessionId)
    }

    /**
     * Reuses the launch extras as the fragment arguments and adds the P2P session type. When the
     * intent has no extras, the arguments are null and no type is set.
     */
    override fun fragment(): MessageFragment {
        val fragment = MessageFragment()
        val arguments: Bundle? = intent.extras
        arguments?.putSerializable("type", SessionTypeEnum.P2P)
        fragment.arguments = arguments
        fragment.setContainerId(R.id.message_fragment_container)
        return fragment
    }

    override fun getBindingView(): CustomFitsSystemWindowsFrameLayout {
        return binding.root
    }

    override fun isNeedAdapterNavigationBar(): Boolean {
        return false
    }

    /**
     * Delegates to NimInitUtils.
     */
    override fun isNeedShowIntimacy(attachment: MsgAttachment?): Boolean {
        return NimInitUtils.isNeedShowIntimacy(attachment)
    }

    /**
     * 礼物是否属于当前私聊
     */
    private fun checkGiftIsCurrentP2p(giftInfo: GiftReceiveInfo): Boolean {
        // Matches the gift's two uids against this conversation in both directions. Example: a
        // sender of 10, a target of 20, a current uid of 10 and a sessionId of "20" give "10_20",
        // which equals sessionSender, so the result is true. A gift between other users returns
        // false.
        val senderId = giftInfo.sendUserUid
        val targetUid = giftInfo.targetUid
        // Missing or non-positive uids never match.
        if (senderId <= 0 || targetUid <= 0) return false
        val senderTarget = "${senderId}_$targetUid"
        val target = "${targetUid}_$senderId"
        val sessionSender = "${currentUid()}_$sessionId"
        val sessionTarget = "${sessionId}_${currentUid()}"
        return senderTarget == sessionSender ||
                senderTarget == sessionTarget ||
                target == sessionSender ||
                target == sessionTarget
    }

    private fun refreshUserInfo() {
        // An empty sessionId would fail toLong, so it returns first. A null cached user makes
        // setUserBasicInfo fetch from NIM instead.
        if (TextUtils.isEmpty(sessionId)) return
        val userInfo = UserCoreImplKt.getCacheUserInfoByUid(sessionId.toLong(), true)
        setUserBasicInfo(userInfo)
    }

    /**
     * Resets the header before data arrives: the upgrade effect is hidden, the country and VIP
     * badges are gone, and the own avatar loads. It also wires the header clicks.
     */
    private fun requestBuddyInfo() {
        binding.svgaHeartLevelUpgrade.invisible()
        binding.yqImgCountry.gone()
        binding.yqImgVip.gone()

        ImageLoader.loadCroppedImageWithPlaceholder(
            this,
            currentAvatar(),
            binding.ivAvatarMe,
            R.drawable.ic_default_avatar_round
        )

        binding.ivAvatarTa.setNoRepeatClick { _ ->
            UserInfoMainActivity.start(
                this,
                sessionId
            ).fbChat(5025)
        }
        binding.ivAvatarMe.setNoRepeatClick {
            UserInfoMainActivity.start(
                this,
                currentUid()
            ).fbChat(5011)
        }

        binding.svgaHeartLevel.setNoRepeatClick {
            showIntimacyPage()
            mSessionChatInfo?.let {
                // Both branches open the intimacy page. The logged event differs when the intimacy
                // value is above 80.
                if (it.intimacyVal > 80) {
                    fbChat(5024)
                } else {
                    fbChat(5010)
                }
            }
        }

        binding.toolbarUserInfoFl.setOnClickListener {
            // Opening the profile from the toolbar goes through the session listener. When none is
            // set, only the event is logged.
            NimUIKit.getSessionListener()?.run {
                onCustomClicked(_Activity, sessionId.toLong())
            }
            fbChat(5012)
        }
        // The toolbar user area is hidden but keeps its space for system accounts.
        binding.toolbarUserInfoFl.visibleOrInvisible(!ConfigModel.isSystemAccounts(sessionId))
        title = ""
    }

    private fun saveP2pRole(role: Int?) {
        // Saves the role for this session. The wallet is refreshed every time, and the message
        // list is redrawn when putP2pRole returns null.
        val isChange = AppManager.putP2pRole(sessionId, role)
        PayCore.getWalletInfo()
        if (isChange == null) {
            messageFragment?.messageListPanel?.notifyMessageByAll()
        }
    }

    private fun sendCallStatusMsg(status: Int, type: Int) {
        // Builds a call-record message carrying the given status and call type, marks it as
        // already successful and sends it through NIM for this session.
        val attachment = CallRecordAttachment(
            74, 742
        )
        val bean = CallRecordBean()
        bean.type = type
        bean.status = status
        attachment.setBean(bean)
        val message =
            MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment)
        message.status = MsgStatusEnum.success

        val config = CustomMessageConfig()
        message.config = config
        NimExt.extra(message)
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
    }

    /**
     * Applies conversation info. It stores it for the permission checks, saves both users' bubble
     * styles, updates the fragment's bottom bar and pay state, and switches the toolbar between
     * the title and the intimacy header.
     */
    private fun setSessionChatInfo(chatInfo: SessionChatInfo, isSocket: Boolean) {
        mSessionChatInfo = chatInfo
        val appManager = AppManager
        appManager.saveBubbleStyle(currentUid(), chatInfo.bubbleUser1)
        appManager.saveBubbleStyle(sessionId.toLong(), chatInfo.bubbleUser2)

        messageFragment?.refreshBottomStatus(chatInfo)
        messageFragment?.setPayUser(chatInfo.isPayUser())

        // Socket updates skip saving the pay role. Only responses to sessionInfo requests save it.
        if (!isSocket) saveP2pRole(chatInfo.pay)

        val isSystemAccounts = ConfigModel.isSystemAccounts(sessionId)
        // The intimacy header shows only for a positive value on a non-system account. Otherwise
        // its click listener is removed and the plain title shows.
        if (chatInfo.intimacyVal > 0 && !isSystemAccounts) {
            binding.clIntimacyLayout.visible()
            binding.tvToolbarTitle.invisible()
            setSvgaHeart(chatInfo.intimacyLevel)
            binding.tvIntimacyHeartValue.text = "${chatInfo.intimacyVal}"
        } else {
            binding.clIntimacyLayout.setOnClickListener(null)
            binding.clIntimacyLayout.invisible()
            binding.tvToolbarTitle.visible()
        }

        appManager.saveCurrentConversationIntimacyLevel(chatInfo.intimacyLevel)
    }

    /**
     * 设置亲密度心形动画
     */
    private fun setSvgaHeart(level: Int) {
        // The heart for the current level is always decoded and shown. The upgrade effect also
        // plays when the level changes from a known earlier value. Example: -1 → 3 plays no
        // upgrade, 3 → 4 plays it.
        val nameId = getIntimacySvgaName(level)
        SvgaParserManager
            .get()
            .decodeFromAsset(nameId, SvgaParseCallback(binding.svgaHeartLevel, false))
        if (mCurrIntimacyLevel != -1 && mCurrIntimacyLevel != level) {
            val svgaIntimacy = binding.svgaHeartLevelUpgrade
            // Clears any earlier callback before showing the view, so an older effect's finish
            // cannot hide this one.
            svgaIntimacy.callback = null
            svgaIntimacy.visible()
            svgaIntimacy.callback = object : SVGACallback {
                // When the effect ends, its callback is dropped and the view is hidden, unless the
                // screen has ended.
                override fun onFinished() {
                    if (isEnd) return
                    svgaIntimacy.callback = null
                    svgaIntimacy.invisible()
                }

                override fun onPause() {

                }

                override fun onRepeat() {

                }

                override fun onStep(p0: Int, p1: Double) {

                }
            }

            SvgaParserManager
                .get()
                .decodeFromAsset("intimacy_heart_upgrade.svga", SvgaParseCallback(svgaIntimacy, true))
        }
        // Stored after the comparison, so the next call compares against this level.
        mCurrIntimacyLevel = level

    }

    /**
     * 设置用户基础信息
     */
    private fun setUserBasicInfo(userInfo: UserInfo?) {
        // With a cached profile the header uses it directly, and the user tag reads NIM's locally
        // stored extension. Without one, the NIM profile is fetched remotely, and failures leave
        // the header as it was.
        if (userInfo != null) {
            ImageLoader.loadCroppedImageWithPlaceholder(
                this,
                userInfo.avatar,
                binding.ivAvatarTa,
                R.drawable.ic_default_avatar_round
            )
            var nick = if (userInfo.nick != null) userInfo.nick else ""
            // Nicknames longer than 15 characters keep their first 14 plus "...". Example: a
            // 20-character nick becomes 17 characters.
            nick = if (nick.length > 15) nick.substring(0, 14) + "..." else nick
            binding.tvToolbarTitle.setSvipNick(
                nick,
                userInfo.vipLevel,
                com.misano.core.R.color.yq_color_262626
            )
            setUserTag(null)
        } else {
            NimUserInfoCache.getInstance()
                .getUserInfoFromRemote(sessionId, object : RequestCallback<NimUserInfo> {
                    override fun onSuccess(iMAccountInfo: NimUserInfo?) {
                        if (iMAccountInfo == null) return
                        ImageLoader.loadSimpleImage(
                            _Activity,
                            iMAccountInfo.avatar, binding.ivAvatarTa
                        )
                        var nick = iMAccountInfo.name
                        nick = if (nick.length > 15) nick.substring(0, 14) + "..." else nick
                        binding.tvToolbarTitle.setSvipNick(
                            nick,
                            userInfo?.vipLevel,

                            com.misano.core.R.color.yq_color_262626
                        )
                        val extensionMap = iMAccountInfo.extensionMap
                        // The remote profile's extension map feeds the VIP badge directly.
                        setUserTag(extensionMap)
                    }

                    override fun onFailed(code: Int) {

                    }

                    override fun onException(exception: Throwable) {

                    }
                })
        }
    }

    /**
     * 设置用户标签
     */
    private fun setUserTag(map: Map<String, Any>?) {
        if (isEnd) return
        // With no map given, it falls back to NIM's local user info. If that has no extension
        // either, the badges are left unchanged.
        val mapTmp: Map<String, Any> = map ?: run {
            val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(sessionId)
            userInfo?.extensionMap ?: return
        }
        val ctx: Context = mActivity
        var isShowVipPic = false

        mapTmp["vipPicUrl"]?.let {
            // Acts only on a String value. A blank URL hides the VIP badge. A missing key leaves
            // it as requestBuddyInfo set it, which is gone.
            if (it !is String) return@let
            isShowVipPic = TextUtils.isEmpty(it).not()
            if (isShowVipPic) ImageLoader.loadSimpleImage(
                ctx,
                it,
                binding.yqImgVip
            )
            binding.yqImgVip.visibleOrGone(isShowVipPic)
        }
    }

    /**
     * Shows the progress dialog. dismissWait closes it.
     */
    private fun showWait() {
        getDialogManager()?.showProgressDialog()
    }

    /**
     * Runs the header setup, the unread scan, the session tips and the profile load in this order,
     * then lets the fragment ask the socket for income data on the message ids it reports. Empty
     * id lists send nothing.
     */
    override fun resumeActivity() {
        requestBuddyInfo()
        getUnreadMessageList()
        getSessionTips()
        refreshUserInfo()
        messageFragment?.run {
            setOnRefreshIncomeListener { idList ->
                if (idList.isNullOrEmpty()) return@setOnRefreshIncomeListener
                SocketIOManager.sendGetIncomeMsg(idList)
            }
        }
    }

    override fun showIntimacyPage() {
        UIHelper.showIntimacyPage(this, sessionId.toLong())
    }

    /**
     * Saves the message time of intimacy-notice and ask-gift messages both as a number and as a
     * string. Other attachments are ignored.
     */
    override fun saveMaskMsgId(attachment: MsgAttachment?) {
        when (attachment) {
            is SystemNotifyIncreasedIntimacyAttachment -> {
                val msgTime = attachment.msgTime
                AppManager.saveIncreasedIntimacyMsgId(msgTime, msgTime?.toString())
            }
            is NimAskGiftAttachment -> {
                val msgTime = attachment.msgTime
                AppManager.saveAskGiftMsgId(msgTime, msgTime?.toString())
            }
        }
    }

    override fun viewIsEnd(): Boolean {
        return isEnd
    }

    /**
     * Called by the full-screen gift view when its effect is done. It clears the busy flag and
     * plays the next queued gift.
     */
    private var mFullScreenGiftListener: IRoomFullScreenGiftViewListener? =
        object : IRoomFullScreenGiftViewListener {

            override fun svgaDoNext() {
                mCurrentIsDoAnim = false
                doGiftAnim()
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallInsufficientCoin(
        event: CallInsufficientCoin?
    ) {
        UIHelper.showCoinInsufficientDialog(mActivity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallTargetCalling(event: CallTargetCalling) {
        // Records that the peer was busy with status 4, using type 2 for video and 1 for voice,
        // and tells the user.
        sendCallStatusMsg(4, if (event.isVideo) 2 else 1)
        ToastUtils.show(getString(com.misano.core.R.string.yq_str_call_status_busy_toast))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimConfessionAgreeReqEvent(event: NimConfessionAgreeReqEvent) {
        showWait()
        // On success with data, the message is marked with confession status 2, saved and redrawn.
        // An existing-couple reply marks it with status 5 instead. The server message is shown in
        // every case.
        hold(
            LiveIMModel.confessionAgree(event.req)
                .subscribe({
                    dismissWait()
                    if (it.isSuccess && it.data != null) {
                        val localExtension = event.message.localExtension ?: linkedMapOf<String, Any>()
                        // Agreeing writes status 2 into the message's local extension, or a new one
                        // when it has none, and stores it.
                        localExtension["_ConfessionStatus"] = 2
                        event.message.localExtension = localExtension
                        NIMClient.getService(MsgService::class.java)
                            .updateIMMessage(event.message)
                        messageFragment?.messageListPanel?.notifyMessageByMsgId(event.message.uuid)
                    } else if (it.isExistingCouple) {
                        onNimConfessionStatusChangeEndEvent(
                            NimConfessionStatusChangeEndEvent(
                                5, event.message
                            )
                        )
                    }
                    ToastUtils.show(it.message)
                }) {
                    dismissWait()
                    ToastUtils.show(it.message)
                }
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimConfessionRefuseReqEvent(event: NimConfessionRefuseReqEvent) {
        showWait()
        // Refusal marks the message with confession status 3 only on success with data, then shows
        // the server message.
        hold(
            LiveIMModel.confessionRefuse(event.req)
                .subscribe({
                    dismissWait()
                    if (it.isSuccess && it.data != null) {
                        val localExtension = event.message.localExtension ?: linkedMapOf<String, Any>()
                        localExtension["_ConfessionStatus"] = 3
                        event.message.localExtension = localExtension
                        NIMClient.getService(MsgService::class.java)
                            .updateIMMessage(event.message)
                        messageFragment?.messageListPanel?.notifyMessageByMsgId(event.message.uuid)
                    }
                    ToastUtils.show(it.message)
                }) {
                    dismissWait()
                    ToastUtils.show(it.message)
                }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimConfessionStatusChangeEndEvent(event: NimConfessionStatusChangeEndEvent) {
        // Writes the given status into the message's local extension, creating one if needed, then
        // saves and redraws only that message.
        val localExtension = event.message.localExtension ?: linkedMapOf<String, Any>()
        localExtension["_ConfessionStatus"] = event.status
        event.message.localExtension = localExtension
        NIMClient.getService(MsgService::class.java).updateIMMessage(event.message)
        messageFragment?.messageListPanel?.notifyMessageByMsgId(event.message.uuid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimIncreasedIntimacyEvent(event: NimIncreasedIntimacyEvent) {
        // Uses a fresh map, so intimacyUpgrade replaces the message's whole local extension with
        // only this flag.
        val localExtension = linkedMapOf<String, Any>()
        localExtension["_IntimacyStatus"] = true
        intimacyUpgrade(event.message, event.coin, localExtension)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimAskGiftChangeEndEvent(event: NimAskGiftChangeEndEvent) {
        // Same flow as the intimacy event, but the message is marked with ask status 3 after the
        // upgrade succeeds.
        val localExtension = linkedMapOf<String, Any>()
        localExtension["_AskStatus"] = 3
        intimacyUpgrade(event.message, event.coin, localExtension)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the conversation info on every resume, so permissions and intimacy stay current
        // after returning from other screens.
        refreshChatInfo { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so any code the base class reaches during creation finds
        // mActivity set.
        mActivity = this
        super.onCreate(savedInstanceState)
        // Clears the conversation info kept from an earlier chat, then registers for EventBus and
        // sets up the RxBus listeners.
        AppManager.clearConversationInfo()
        EventBus.getDefault().register(this)
        observe()
        binding.toolbar.ivLeft.isAutoMirrored()
        binding.toolbar
            .setOnBackBtnListener {
                finish()
            }
        /*设置送礼的控件*/
        binding.giftFullView.mReceiveGiftTypes =
            mutableListOf(
                2
            )
        binding.giftFullView.isShowSvgaFloat = false
        binding.giftFullView.mIRoomFullScreenGiftViewListener = mFullScreenGiftListener

    }

    /**
     * Teardown runs in two try blocks, so an error while stopping animations does not skip the
     * EventBus unregister and other cleanup. CallManager cleanup runs outside both.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Clearing the queue and cancelling the set stop pending gifts. Cancellation does not
            // go through the end listener, so no next gift starts.
            mGiftAnimQueue.clear()
            mGiftSet?.cancel()
            mGiftSet?.removeAllListeners()
            binding.giftFullView.mIRoomFullScreenGiftViewListener = null
            mFullScreenGiftListener = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            EventBus.getDefault().unregister(this)
            NimUIKit.setOnRechargeListener(null)
            disposableChatInfo()
            // A pending unread query may still answer, but its onResult returns early because
            // isEnd is checked.
            mRequestCallbackWrapper = null
            binding.svgaHeartLevelUpgrade.callback = null
            binding.svgaHeartLevelUpgrade.stopAnimation()

            mDialogManager?.dismissDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CallManager.disposableCall()
    }

    override fun onNavigateUpClicked() {
        super.onNavigateUpClicked()
        fbChat(5009)
    }

    companion object {
        /**
         * Opens the chat for contactId. The id goes in the "account" extra, which fragment()
         * passes on to MessageFragment, and the optional anchor message goes in "anchor".
         */
        fun start(context: Context, contactId: String?, anchor: IMMessage?) {
            val intent = Intent()
            intent.putExtra("account", contactId)
            if (anchor != null) {
                intent.putExtra("anchor", anchor)
            }
            intent.setClass(context, P2PMessageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
