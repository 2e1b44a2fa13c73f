/*
 * Displays one gift combo banner. The constructor that takes a GiftReceiveInfo fills the avatars,
 * texts and count, then slides the banner in from the edge that matches the layout direction.
 * After the slide-in, an Rx timer waits five seconds, then slides the banner back out, hides it
 * and notifies the registered listener. changeGiftNumber adds a repeated gift to the running
 * total, puts the banner in place, pulses the count and restarts the timer, so the banner stays up
 * while gifts keep arriving. While the banner slides out, currentGiftInfo reports null.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.ShowGiftDoubleHitEvent
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.ext.isTrue
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.databinding.LayoutGiftDoubleHitViewBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import rxtransform.RxTransformers
import java.util.concurrent.TimeUnit

/**
 * desc : 礼物双击、多重暴击view
 */
class GiftDoubleHitView : IGiftDoubleHitView {

    private lateinit var binding: LayoutGiftDoubleHitViewBinding

    //View展示时间
    private val downCountTime = 5000L

    //View移入移除动画时间
    private val enterTime = 500L

    /**
     * Slide distance in pixels for both the entry and exit animations: 263 dp, which is 789 px on
     * a 3x screen.
     */
    private val viewWith: Float = DensityUtils.dpToPx(263f).toFloat()//view总长度

    /**
     * 当前语言是否为从左到右
     */
    private val isEnglish = AppUtils.currentLanguageIsLTR

    /**
     * Set true when the slide-out starts and false again when an entry or countdown starts. Read
     * by currentGiftInfo.
     */
    private var isExitAnimator = false

    //当前登录用户uid
    private val mCurrentUid by lazy { AuthCoreImplKT.currentUid }

    private var mGiftInfo: GiftReceiveInfo? = null

    /**
     * Running gift count shown in tvNum. It starts from the first gift's giftNum and grows in
     * changeGiftNumber.
     */
    private var mSendTotal: Int = 1//礼物总数

    private var onAnimatorListener: OnViewAnimatorListener? = null // 监听View是否处于动画执行中

    /**
     * Pending countdown to the slide-out. It is disposed whenever the countdown restarts or the
     * view detaches.
     */
    private var mDisposable: Disposable? = null

    private val mAnimatorSet: AnimatorSet = AnimatorSet()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only this constructor fills the view and starts the entry; the other two just inflate the
     * layout. The init block has already run after super, so binding is ready when initView uses
     * it.
     */
    constructor(context: Context, giftInfo: GiftReceiveInfo) : super(context) {
        mGiftInfo = giftInfo
        mSendTotal = mGiftInfo!!.giftNum
        initView()
    }

    init {
        binding = LayoutGiftDoubleHitViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * 移入view并开始倒计时
     */
    private fun enterAnimator() {
        isExitAnimator = false
        // Progress runs from 1 to 0, moving translationX from the off-screen offset to 0. With
        // viewWith 789, an LTR banner sits at -394.5 at progress 0.5. Left-to-right languages use
        // negative offsets, others positive.
        val va = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = enterTime
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.root.translationX = if (isEnglish) -value * viewWith else value * viewWith
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.root.visibility = VISIBLE
                    downCountAnimator()
                }

                // A cancelled entry still leaves the banner shown and starts the countdown, the
                // same as a normal end.
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    binding.root.visibility = VISIBLE
                    downCountAnimator()
                }
            })
        }
        va.start()
    }

    /**
     * 5s倒计时后平移到屏幕外
     */
    private fun downCountAnimator() {
        isExitAnimator = false
        // Drops any earlier countdown so only one timer can trigger the slide-out.
        mDisposable?.dispose()
        // Waits downCountTime on the io scheduler, then runs disappearAnimator on the main thread.
        // Errors are only printed, which leaves the banner on screen.
        mDisposable = Single.timer(downCountTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.t(context))
            .subscribe({ disappearAnimator() }, { e -> e.printStackTrace() })
    }

    private fun disappearAnimator() {
        // Set before the slide starts, so currentGiftInfo returns null right away.
        isExitAnimator = true
        val va = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = enterTime
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val process = it.animatedValue as Float
                binding.root.translationX = if (isEnglish) {
                    -process * viewWith
                } else {
                    process * viewWith
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // End and cancel both hide the banner and notify the listener.
                    binding.root.visibility = GONE
                    onAnimatorListener?.onAnimatorState()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    binding.root.visibility = GONE
                    onAnimatorListener?.onAnimatorState()
                }
            })
        }
        va.start()
    }

    /**
     * 初始化礼物view布局
     */
    private fun initView() {
        val mCurrentGiftInfo = mGiftInfo
        ImageLoader.loadDefaultAvatar(context, mCurrentGiftInfo?.sendUser?.avatar,binding.yqImgAvatar)
        ImageLoader.loadDefaultAvatar(context, mCurrentGiftInfo?.giftInfo?.giftUrl,binding.imgGift)

        val isLoverGift = mCurrentGiftInfo?.isLoverGift.isTrue()
        if (isLoverGift) {
            binding.yqViewBg.invisible()
            binding.yqViewBgCp.visible()
            binding.yqTvNick.setTextColor(ColorUtils.getColor(com.misano.core.R.color.yq_white))
        } else {
            binding.yqViewBg.visible()
            binding.yqViewBgCp.invisible()
            binding.yqTvNick.setTextColor(ColorUtils.getColor(R.color.yq_color_9c5a0b))
        }
        val targetUsers = mCurrentGiftInfo?.targetUsers
        // Recipient label: the gift name when there is no target list, the single target's nick
        // when there is one target, and otherwise the multi-user string, which also covers an
        // empty list.
        val nick = if (targetUsers == null) {
            mCurrentGiftInfo?.giftInfo?.giftName ?: ""
        } else {
            if (targetUsers.size == 1) {
                targetUsers[0].nick
            } else {
                context.getString(com.misano.core.R.string.yq_multi_users)
            }
        }
        val giftColors = if (isLoverGift) R.color.yq_color_fff41a else R.color.yq_color_f26112
        val defaultColors = if (isLoverGift) com.misano.core.R.color.yq_white else R.color.yq_color_9c5a0b
        // Builds the gift line from the send string in the accent color, a space, then the
        // recipient label in the base color. Both colors follow the lover-gift flag.
        SpanUtils.with(binding.tvGift)
            .append(context.getString(com.misano.core.R.string.yq_yq_send)).setForegroundColor(ColorUtils.getColor(giftColors)).append(" ")
            .append(nick).setForegroundColor(ColorUtils.getColor(defaultColors))
            .create()
        binding.yqTvNick.text = mGiftInfo?.sendUser?.nick ?: ""
        binding.tvNum.text = mSendTotal.toString()
        startAnimator(false)
    }

    private fun startAnimator(isNumberAdd: Boolean) {
        if (isNumberAdd) {
            // Puts the banner at its shown position before the count pulse. The disposed timer is
            // replaced by a new five-second countdown in downCountAnimator.
            binding.root.translationX = 0f
            // 重置倒计时
            mDisposable?.dispose()

            val startAnimator = AnimationUtils.loadAnimation(
                context,
                R.anim.gift_number_scale_anim
            )
            binding.clNum.startAnimation(startAnimator)
            downCountAnimator()
        } else {
            // Starts fully off-screen on the side that enterAnimator slides in from.
            binding.root.translationX = if (isEnglish) -viewWith.toFloat() else viewWith.toFloat()
            enterAnimator()
        }
    }

    /**
     * 收到新的赠送礼物 礼物数量相加 重新计时
     */
    override fun changeGiftNumber(giftInfo: GiftReceiveInfo) {
        mAnimatorSet.cancel()
        // Adds the new batch to the total; for example, 3 shown plus a giftNum of 2 gives 5.
        mSendTotal += giftInfo.giftNum
        binding.tvNum.text = mSendTotal.toString()
        // The event is posted only when the gift's uid matches the logged-in user's uid.
        if (giftInfo.uid == mCurrentUid) {
            org.greenrobot.eventbus.EventBus.getDefault().post(ShowGiftDoubleHitEvent(giftInfo))
        }
        startAnimator(true)
    }

    /**
     * 获取当前礼物信息
     */
    override val currentGiftInfo: GiftReceiveInfo?
        get() {
            // Returns the gift only while the banner is not sliding out, so a banner on its way
            // off reports no gift.
            if (!isExitAnimator) {
                return mGiftInfo
            }
            return null
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        // Stops the pending countdown so disappearAnimator does not run after the view leaves the
        // window.
        mDisposable?.dispose()
        mDisposable = null
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    override fun setAnimatorListener(listener: OnViewAnimatorListener) {
        onAnimatorListener = listener
    }
}
