/*
 * Shows queued global announcement banners one at a time. Each banner slides in from the right
 * edge, holds, then slides out to the left. A ShowGlobalFloatEvent on the main thread, or the page
 * becoming visible, leads into doAnimationIn. That method polls GlobalFloatBannerManager's queue,
 * fills one of six sub-layouts by floatType and calls startAnimationView. The slide-in's end posts
 * mDoAnimationOutRunnable, and doAnimationOut's end clears isDoAnimating and calls
 * GlobalFloatBannerManager.checkQueue. isDoAnimating is the one-banner lock, mIsPageVisible gates
 * starts, and isEnd (set on detach) stops every pending step.
 */
package com.misano.mobile.ui.room.redpkg

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.BidiFormatter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.R
import com.misano.core.bean.GlobalFloatBean
import com.misano.core.eventbus.ShowGlobalFloatEvent
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.ext.hasFractionalPart
import com.misano.framework.ext.substringStr
import com.misano.mobile.databinding.ItemGlobalFloatLayoutBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.svga.clearView
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.getRocketLevelImg
import com.misano.mobile.utils.ext.marqueeSet
import com.misano.mobile.utils.loadCircle
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The suppressed lint check concerns the setOnTouchListener calls in init, whose handlers route to
 * touchEvent and never call performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class GlobalFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated once in init and attached to this view, so binding.root is the child whose
     * translationX the animators move.
     */
    private lateinit var binding: ItemGlobalFloatLayoutBinding

    /**
     * Stays false until setPageVisibleStatus(true). While false, doAnimationIn does nothing and
     * items wait in the manager's queue.
     */
    private var mIsPageVisible = false

    /**
     * 当前所在房间，该房间的飘窗不显示前往按钮
     */
    var mCurrentRoomId: Long = 0L

    /**
     * The bean currently on screen. Each go click handler re-checks its type, so a tap only acts
     * when the tapped layout matches the shown item. It is cleared on detach.
     */
    private var mCurrentGlobalFloatBean: GlobalFloatBean? = null

    /**
     * Acts as the one-banner lock: set in doAnimationIn before polling, and cleared by doNext, by
     * the slide-out's end, on an empty queue and on detach.
     */
    @Volatile
    private var isDoAnimating = false

    /**
     * Set on detach and reset on attach. Every delayed step (hold runnable, in/out animator ends)
     * checks it first, so nothing continues on a detached view.
     */
    @Volatile
    private var isEnd = false

    /**
     * Used to wrap the big-winner nick and gold amount so they keep their own direction when mixed
     * with text in a right-to-left locale.
     */
    private val bidiFormatter: BidiFormatter = BidiFormatter.getInstance()

    /**
     * Posted on svgaRpView after the slide-in; the same instance is removed on swipe-out and
     * detach, so it must stay a single field.
     */
    private val mDoAnimationOutRunnable = Runnable { if (!isEnd) doAnimationOut() }

    /**
     * Held so a swipe or a detach can strip its listeners and cancel it mid-run.
     */
    private var mInObjectAnimator: ObjectAnimator? = null

    private var mOutObjectAnimator: ObjectAnimator? = null

    init {
        binding = ItemGlobalFloatLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts the banner one screen width to the right, fully off-screen, before the first
        // slide-in.
        binding.root.translationX = ScreenUtils.getScreenWidth().toFloat()

        // Red-packet go button; it only acts if the shown bean is a red packet and has a roomUid
        // above 0 (checked in startRoom).
        binding.rpGoLayout.setOnClickListener {
            val bean = mCurrentGlobalFloatBean
            if (bean != null && bean.isRedPkg()) {
                val data = bean.redPkgBean
                startRoom(data?.roomUid)

            }
        }

        binding.cpLlGoLayout.setOnClickListener {
            val bean = mCurrentGlobalFloatBean
            if (bean != null && bean.isCPLover()) {
                val data = bean.cpLoverBean
                startRoom(data?.roomUid)

            }
        }

        binding.grIvGo.setOnClickListener {
            val bean = mCurrentGlobalFloatBean
            if (bean != null && bean.isGiftRocket()) {
                val data = bean.giftRocketBean
                startRoom(data?.roomUid)
            }
        }


        binding.bigWinnerIvGo.setOnClickListener {
            val bean = mCurrentGlobalFloatBean
            if (bean != null && bean.isBigWinnerBean()) {
                val data = bean.bigWinnerBean
                startRoom(data?.roomUid)
            }
        }

        //幸运飘屏
        binding.luckyGiftVGo.setOnClickListener {
            val bean = mCurrentGlobalFloatBean
            if (bean != null && bean.isLuckyGiftBean()) {
                // Unlike the other go handlers this also passes roomId, so startRoom skips the
                // launch when the user is already in that room.
                startRoom(bean.luckyGiftBean?.roomUid, bean.luckyGiftBean?.roomId)
            }
        }

        // All banner backgrounds share touchEvent so a left swipe on any of them dismisses the
        // current banner.
        binding.svgaRpView.setOnTouchListener { v, event ->
            return@setOnTouchListener touchEvent(event)
        }
        binding.cpIvBg.setOnTouchListener { v, event ->
            return@setOnTouchListener touchEvent(event)
        }
        binding.grIvBg.setOnTouchListener { v, event ->
            return@setOnTouchListener touchEvent(event)
        }
        binding.luckyGiftIvBg.setOnTouchListener { v, event ->
            return@setOnTouchListener touchEvent(event)
        }
        binding.roomLevelIvBg.setOnTouchListener { v, event ->
            return@setOnTouchListener touchEvent(event)
        }
    }

    private fun doAnimationIn() {
        // Only one banner runs at a time, and only on a visible, attached page. Calls arriving
        // while one is showing return at once and leave the queue intact.
        if (!isEnd && mIsPageVisible && !isDoAnimating) {
            val queueList = GlobalFloatBannerManager.getQueueList()
            // An empty queue only clears the lock; the next start comes from a later event or
            // checkQueue.
            if (queueList.isEmpty()) {
                isDoAnimating = false
                return
            }
            // The lock is taken before polling; every skip path below goes through doNext, which
            // releases it before trying the next item.
            isDoAnimating = true
            val event = queueList.poll()
            if (event == null) {
                doNext()
                return
            }
            val bean = event.bean
            // Items whose isEffective() is false are dropped and the next queued item is tried at
            // once.
            if (!bean.isEffective()) {
                doNext()
                return
            }

            // All six sub-layouts are hidden first so only the one chosen below is visible,
            // whatever type the previous banner had.
            binding.clRootRedPkgLayout.gone()
            binding.clRootCpLayout.gone()
            binding.clRootGrLayout.gone()
            binding.clRootBigWinnerLayout.gone()
            binding.clRootLuckyGiftLayout.gone()
            binding.clRootRoomLevelLayout.gone()
            mCurrentGlobalFloatBean = bean
            // floatType picks the sub-layout: 1 red packet, 2 CP pairing, 3 gift rocket, 4 big
            // winner, 5 lucky gift, 6 room level-up. Any other value is skipped.
            when (bean.floatType) {
                1 -> {
                    // A missing sub-bean skips the item. Since doNext returns Unit, return
                    // doNext() both tries the next item and ends this call.
                    val redPkgBean = bean.redPkgBean ?: return doNext()
                    SpanUtils.with(binding.tvRpContent).append(
                        "「${redPkgBean.nick}」 "
                    ).setForegroundColor(Color.parseColor("#FFEB33"))
                        .append(context.getString(R.string.yq_rp_just_sent_a_red_envelope))
                        .setForegroundColor(Color.WHITE).create()

                    // The go button is hidden when the packet is in mCurrentRoomId. With the
                    // default 0 it shows for any nonzero roomId.
                    binding.rpGoLayout.visibleOrGone(redPkgBean.roomId != mCurrentRoomId)

                    binding.clRootRedPkgLayout.visible()
                    binding.clRootCpLayout.gone()
                }

                2 -> {
                    val cpLoverBean = bean.cpLoverBean ?: return doNext()

                    SpanUtils.with(binding.cpTvContent)
                        .append(context.getString(R.string.yq_Congratulations))
                        .setForegroundColor(
                            ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_be4458)
                        ).append(cpLoverBean.getSendUserInfo()?.nick ?: "")
                        .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_ff8400)).append(" & ")
                        .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_be4458))
                        .append(cpLoverBean.getReceiveUserInfo()?.nick ?: "")
                        .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_ff8400)).append(" ")
                        .append(context.getString(R.string.yq_cp_officially_become_cp))
                        .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_be4458)).create()

                    ImageLoader.loadPlainImage(
                        context,
                        cpLoverBean.getSendUserInfo()?.avatar,
                        binding.cpCivAvatarMale,
                        com.yuanqi.hati.R.drawable.bg_default_empty_kiss
                    )
                    ImageLoader.loadPlainImage(
                        context,
                        cpLoverBean.getReceiveUserInfo()?.avatar,
                        binding.cpCivAvatarFemale,
                        com.yuanqi.hati.R.drawable.bg_default_empty_kiss
                    )

                    binding.cpLlGoLayout.visibleOrGone(cpLoverBean.roomId != mCurrentRoomId)

                    binding.clRootCpLayout.visible()
                    binding.clRootRedPkgLayout.gone()

                    val giftSvga = cpLoverBean.gift?.vggUrl
                    val giftPic = cpLoverBean.gift?.picUrl
                    // With no SVGA URL the static gift picture goes into svgaRpView. Otherwise the
                    // SVGA is decoded into cpSvgaViewGift.
                    if (TextUtils.isEmpty(giftSvga)) {
                        binding.svgaRpView.visible()
                        ImageLoader.loadPlainImage(
                            context,
                            giftPic,
                            binding.svgaRpView,
                            com.yuanqi.hati.R.drawable.bg_default_empty_kiss
                        )
                    } else {
                        SvgaParserManager.get().decodeFromUrl(
                            giftSvga, SvgaParseCallback(
                                binding.cpSvgaViewGift,
                                true
                            )
                        )
                    }
                }

                3 -> {
                    val giftRocketBean = bean.giftRocketBean ?: return doNext()
                    // The icon comes from the rocket level; the same level number is also
                    // formatted into the text below.
                    binding.grIvIcon.setImageResource(getRocketLevelImg(giftRocketBean.rocketLevel))
                    val roomName = giftRocketBean.roomName.orEmpty()
                    // The room name goes through substringStr with 15 and an ellipsis before being
                    // styled at 14sp yellow; the rest of the line is 12sp white.
                    SpanUtils.with(binding.grTvContent).append(roomName.substringStr(15, "…"))
                        .setFontSize(14, true).setForegroundColor(
                            ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_ffeb33)
                        ).append(" ")
                        .append(context.getString(R.string.yq_rocket_gift_float_exploded_x_launched,
                            giftRocketBean.rocketLevel.toString()
                        ))
                        .setFontSize(12, true).setForegroundColor(
                            Color.WHITE
                        ).create()

                    // visibleOrInvisible keeps the go icon's and label's space in the layout when
                    // they are hidden for the current room.
                    binding.grIvGo.visibleOrInvisible(giftRocketBean.roomId != mCurrentRoomId)
                    binding.grTvGo.visibleOrInvisible(giftRocketBean.roomId != mCurrentRoomId)
                    binding.clRootGrLayout.visible()
                }

                4 -> {
                    val bigWinnerBean = bean.bigWinnerBean ?: return doNext()

                    // The nick goes through substringStr with 10 and an ellipsis, then is
                    // bidi-wrapped.
                    val nick = bidiFormatter.unicodeWrap(
                        bigWinnerBean.nick.orEmpty().substringStr(
                            10,
                            "…"
                        )
                    )
                    val goldCoin =
                        bidiFormatter.unicodeWrap(bigWinnerBean.winnerUserGold.toString())
                    SpanUtils.with(binding.bigWinnerTvContent).append(nick).setFontSize(14, true)
                        .setForegroundColor(
                            ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_ffeb33)
                        ).append(" " + context.getString(R.string.yq_won)).setFontSize(12, true)
                        .setForegroundColor(
                            ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_white)
                        ).append(" $goldCoin").setFontSize(14, true)
                        .setForegroundColor(
                            ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_ffeb33)
                        ).append(" " + context.getString(R.string.yq_Big_winner_float_content))
                        .setFontSize(12, true).setForegroundColor(Color.WHITE)
                        .create()

                    binding.bigWinnerIvGo.visibleOrInvisible(bigWinnerBean.roomId != mCurrentRoomId)
                    binding.bigWinnerTvGo.visibleOrInvisible(bigWinnerBean.roomId != mCurrentRoomId)
                    binding.clRootBigWinnerLayout.visible()
                }
                //幸运飘屏
                5 -> {
                    val luckyGift = bean.luckyGiftBean ?: return doNext()
                    // Lucky-gift items show in MainActivity only when allNotice is true, and in
                    // RoomFrameActivity always. Any other host context skips them.
                    val isRoomActivity = context is RoomFrameActivity
                    val isMainActivity = context is MainActivity
                    val allNotice = luckyGift.allNotice
                    if (isMainActivity) {  //是否为全服飘屏
                        if (!allNotice) {  //不是全服飘屏
                            doNext()
                            return
                        }
                    } else if (!isRoomActivity) { //不是单个房间飘屏
                        doNext()
                        return
                    }
                    binding.luckyGiftIvAvatar.loadCircle(
                        luckyGift.avatar,
                        com.yuanqi.hati.R.drawable.ic_default_avatar_round
                    )
                    SpanUtils.with(binding.luckyGiftTvContent)
                        .append(luckyGift.nick).setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_FF8100))
                        .append(" " + context.getString(R.string.yq_got))
                        .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_B4681B))
                        .append(" " + luckyGift.outputGold)
                        .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_FF8100))
                        .append(" " + context.getString(R.string.yq_coins))
                        .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_B4681B)).create()
                    // A multiplier of 2.5 is shown as "2.5", while 3.0 is shown as "3".
                    binding.luckyGiftTvTimes.text = if (luckyGift.proportion.hasFractionalPart()) {
                        luckyGift.proportion.toString()
                    } else{
                        luckyGift.proportion.toInt().toString()
                    }
                    binding.clRootLuckyGiftLayout.visible()
                }
                //房间升级飘屏
                6 -> {
                    val roomData = bean.roomLevelBean?:return doNext()
                    val roomLevel = roomData.level
                    val roomName = roomData.roomName.orEmpty()
                    binding.roomLevelTvContent.text = context.getString(R.string.yq_Congratulations_room_name_has_upgraded_to_xx,roomName,roomLevel.toString())
                    // The room name can be long, so the line is set to marquee rather than being
                    // cut.
                    binding.roomLevelTvContent.marqueeSet()

                    binding.clRootRoomLevelLayout.visible()
                }

                else -> return doNext()
            }

            // Reached only when a layout was filled; every skip path returned earlier.
            startAnimationView()
        }
    }


    /**
     * Slides the banner from 0 to -ScreenUtils.getScreenWidth(). When it ends, it releases the lock and asks the manager
     * for the next item, but only while the page is visible.
     */
    private fun doAnimationOut() {
        // Listeners of the previous out animator are removed so its stale end callback cannot run
        // once the field is replaced.
        mOutObjectAnimator?.removeAllListeners()
        mOutObjectAnimator = ObjectAnimator.ofFloat(
            binding.root,
            "translationX",
            0f,
            -ScreenUtils.getScreenWidth().toFloat()
        )
        mOutObjectAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // After detach the end callback neither releases the lock nor asks for more items.
                if (!isEnd) {
                    binding.svgaRpView.stopAnimation()
                    isDoAnimating = false
                    // While the page is hidden the lock is released, but the queue is left for
                    // setPageVisibleStatus(true) to resume.
                    if (mIsPageVisible) {
                        GlobalFloatBannerManager.checkQueue()
                    }
                }
            }
        })
        mOutObjectAnimator?.duration = 500
        mOutObjectAnimator?.start()
    }

    /**
     * The lock must be cleared first, or doAnimationIn would return at its guard. Each skipped
     * item adds one nested call, so recursion depth equals the run of consecutive skipped items.
     */
    private fun doNext() {
        isDoAnimating = false
        doAnimationIn()
    }

    /**
     * Drops the head of the queue without showing it, then tries the next one; an empty queue only
     * releases the lock.
     */
    private fun pollFirstDoNext() {
        val queueList = GlobalFloatBannerManager.getQueueList()
        if (queueList.isEmpty()) {
            isDoAnimating = false
            return
        }
        queueList.poll()
        doNext()
    }

    /**
     * Slides in from ScreenUtils.getScreenWidth() to 0 in 500 ms, then holds the banner for 4000 ms (2 * 2 * 1000)
     * before the slide-out.
     */
    private fun startAnimationView() {
        // Same listener stripping as in doAnimationOut, so a replaced in-animator cannot post a
        // second hold runnable.
        mInObjectAnimator?.removeAllListeners()
        mInObjectAnimator = ObjectAnimator.ofFloat(
            binding.root,
            "translationX",
            ScreenUtils.getScreenWidth().toFloat(),
            0f
        )
        mInObjectAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // If the view was detached during the 500 ms slide-in, neither the SVGA nor the
                // hold timer starts.
                if (isEnd) return
                binding.svgaRpView.startAnimation()
                binding.svgaRpView.postDelayed(
                    mDoAnimationOutRunnable,
                    (2 * 2 * 1000).toLong()
                )
            }
        })
        mInObjectAnimator?.duration = 500
        mInObjectAnimator?.start()
    }

    private fun startRoom(roomUid: Long?, roomId: Long? = null) {
        // A null or non-positive roomUid does nothing.
        if (roomUid != null && roomUid > 0) {
            val currentRoomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
            if (currentRoomInfo == null) {
                RoomFrameActivity.start(context, roomUid, 3, "1")
            } else {
                // No roomId means no same-room check, so the room is opened even if it is the
                // current one. With roomId 42 while already in room 42, nothing happens.
                if (roomId == null) {
                    RoomFrameActivity.start(context, roomUid, 3, "1")
                } else if (currentRoomInfo.roomId != roomId) {
                    RoomFrameActivity.start(context, roomUid, 3, "1")
                }
            }


        }
    }

    /**
     * X of the last ACTION_DOWN in the touched child's coordinates, compared at ACTION_UP.
     */
    private var initialX: Float = 0f

    private fun touchEvent(event: MotionEvent): Boolean {
        // With no banner in progress every touch is consumed and ignored.
        if (!isDoAnimating) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录初始触摸位置
                initialX = event.x
                return true
            }

            // A finger that goes down at x=300 and up at x=150 gives deltaX -150, below -100, so
            // the banner slides out early. Up at x=250 gives -50 and falls through.
            MotionEvent.ACTION_UP -> {
                // 检测滑动方向
                val deltaX = event.x - initialX

                // 向左滑动超过 100 像素
                if (deltaX < -100f) {
                    // 执行滑出动画
                    binding.svgaRpView.removeCallbacks(mDoAnimationOutRunnable)
                    // Listeners go before cancel, because cancel fires onAnimationEnd, which would
                    // otherwise start the SVGA and post the hold runnable again.
                    mInObjectAnimator?.removeAllListeners()
                    mInObjectAnimator?.cancel()
                    // The out animation always runs from translationX 0 to minus the screen width,
                    // then releases the lock through its end listener.
                    doAnimationOut()
                    initialX = 0f
                    return true

                } else {
                    // 如果滑动不明显，处理其他事件
                    return super.onTouchEvent(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-enables the delayed steps for a view that was detached and attached again.
        isEnd = false
        // The check avoids registering the same subscriber twice across repeated attaches.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        // isEnd and the lock are set first so any callback triggered by the cancels below sees the
        // ended state.
        isEnd = true
        isDoAnimating = false
        binding.svgaRpView.removeCallbacks(mDoAnimationOutRunnable)
        mCurrentGlobalFloatBean = null
        mInObjectAnimator?.removeAllListeners()
        mOutObjectAnimator?.removeAllListeners()
        // Cancelling after removing listeners means neither animator's end callback runs.
        mInObjectAnimator?.cancel()
        mOutObjectAnimator?.cancel()

        binding.svgaRpView.clearView()

        super.onDetachedFromWindow()
        // The isInEditMode check keeps the layout preview from touching EventBus on detach.
        if (!isInEditMode && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 页面可见时检查飘窗队列
     */
    fun setPageVisibleStatus(isVisible: Boolean) {
        // Becoming visible asks the manager to check its queue; becoming hidden only blocks new
        // starts, and a banner already on screen finishes.
        mIsPageVisible = isVisible
        if (isVisible) {
            GlobalFloatBannerManager.checkQueue()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showRedPkgFloat(event: ShowGlobalFloatEvent) {
        // Events reaching a detached view are dropped, since its animations and lock are already
        // torn down.
        if (!isAttachedToWindow) {
            return
        }

        // The event's own data is not read; the banner content always comes from the manager's
        // queue.
        doAnimationIn()
    }
}
