package com.misano.mobile.ui.onetoone.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.core.view.isVisible

import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.ShowGiftDoubleHitEvent
import com.misano.core.gift.GiftReceiveInfo
import com.misano.framework.ext.substringStr
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.databinding.LayoutGiftDoubleHit1v1ViewBinding
import com.misano.mobile.ui.room.avroom.widget.IGiftDoubleHitView
import com.misano.mobile.ui.room.avroom.widget.OnViewAnimatorListener
import com.misano.mobile.utils.ImageLoader

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

import rxtransform.RxTransformers

/**
 * Description: 连击礼物view
 */
class GiftDoubleHit1v1View: IGiftDoubleHitView {
    private val binding = LayoutGiftDoubleHit1v1ViewBinding.inflate(LayoutInflater.from(context), this,true)
    //倒计时时间
    private val downCountTime = 5 * 1000L
    //进出播放动画的时间
    private val enterTime = 500L
    private val isEnglish = AppUtils.currentLanguageIsLTR
    //传入的参数
    private var mGiftInfo: GiftReceiveInfo? = null
    //退场事件
    private var mDisposable: Disposable? = null
    private val mCurrentUid by  lazy { AuthCoreImplKT.currentUid }

    //动画集
    private val mAnimatorSet = AnimatorSet()

    private var mSendTotal = 1
    private val viewWith = DensityUtils.dpToPx(263f)
    //是否退场动画
    private var isExitAnimator = false

    //动画进出场时监听
    private var onAnimatorListener: OnViewAnimatorListener? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Only this constructor fills the view and starts the entry. The others leave it unbound.
     */
    constructor(context: Context, giftInfo: GiftReceiveInfo) : super(context) {
        this.mGiftInfo = giftInfo
        this.mSendTotal = giftInfo.giftNum

        initView()
    }

    private fun disappearAnimator() {
        // While this is true, getCurrentGiftInfo returns null, so a new gift is not merged into a
        // view that is leaving.
        isExitAnimator = true
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = enterTime
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val currentAnimatedValue = it.animatedValue as Float
            // LTR slides off to the left (negative X), RTL to the right. At value 0.5 the offset
            // is half of 263dp in px.
            binding.root.translationX = if (isEnglish) {
                0 - currentAnimatedValue * viewWith
            } else {
                currentAnimatedValue * viewWith
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // A cancel ends in the same hidden state as a normal end, so the listener is notified
            // either way.
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                binding.root.isVisible = false
                onAnimatorListener?.onAnimatorState()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.root.isVisible = false
                onAnimatorListener?.onAnimatorState()
            }
        })
        animator.start()
    }
    private fun downCountAnimator() {
        isExitAnimator = false
        // The pending exit is disposed first, so only one countdown of downCountTime (5000 ms) is
        // ever pending and each hit restarts it.
        mDisposable?.dispose()
        mDisposable = Single.timer(downCountTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindLifecycle(context))
                .subscribe({
                    disappearAnimator()
                }, {
                    it.printStackTrace()
                })
    }
    private fun enterAnimator() {
        isExitAnimator = false
        // Runs from 1 to 0, so the view starts one full width off-screen and ends at translationX
        // 0.
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        // 总的时间：
        animator.duration = enterTime
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val currentAnimatedValue = it.animatedValue as Float
            binding.root.translationX = if (isEnglish) {
                0 - currentAnimatedValue * viewWith
            } else {
                currentAnimatedValue * viewWith
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                binding.root.isVisible = true
                // The countdown starts only after the entry finishes or is cancelled.
                downCountAnimator()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.root.isVisible = true
                downCountAnimator()
            }
        })
        animator.start()
    }

    private fun initView() {
        ImageLoader.loadDefaultAvatar(context, mGiftInfo?.sendUser?.avatar, binding.yqImgAvatar)  //发送方头像
        ImageLoader.loadDefaultAvatar(context, mGiftInfo?.giftInfo?.giftUrl, binding.imgGift) //礼物动画图
        // One target shows that nick cut by substringStr(8, "..."). Several targets show the
        // multi-user text. A null list shows the gift name.
        val strSend = mGiftInfo?.targetUsers?.let { userList ->
            if (userList.size == 1) {
                context.getString(R.string.yq_yq_send) + " " + userList[0].nick?.substringStr(8, "...")
            } else    context.getString(R.string.yq_yq_send) + " " + context.getString(R.string.yq_multi_users)
        } ?: kotlin.run {
            context.getString(R.string.yq_yq_send) + " " + mGiftInfo?.giftInfo?.giftName
        }
        binding.tvGift.text = strSend //礼物活动的内容
        binding.yqTvNick.text = (mGiftInfo?.sendUser?.nick ?: "").substringStr(8, "...")  //发送人的昵称
        binding.tvNum.text = "${mSendTotal}"  //连击礼物的次数
        startAnimator(false)
    }
    private fun startAnimator(isDoubleHit: Boolean) {
        if (!isDoubleHit) {
            // Places the view one width off-screen on the side it enters from, before the entry
            // runs.
            binding.root.translationX = if (isEnglish){
                0 - viewWith.toFloat()
            }else {
                viewWith.toFloat()
            }
            enterAnimator()
            return
        }
        binding.root.translationX = 0f
        // Drops the pending exit so a repeat hit keeps the view shown. downCountAnimator then
        // schedules a fresh one.
        mDisposable?.dispose()
        //取消退场动画
        val animationNum = AnimationUtils.loadAnimation(context, com.yuanqi.hati.R.anim.gift_number_scale_anim)
        binding.clNum.startAnimation(animationNum)
        downCountAnimator()
    }
    override fun getCurrentGiftInfo(): GiftReceiveInfo? {
        return if (!isExitAnimator) {
            mGiftInfo
        }else null
    }

    /**
     * 当前赠送礼物的数量
     *
     * @param giftInfo 当前赠送礼物的信息
     */
    override fun changeGiftNumber(giftInfo: GiftReceiveInfo) {
        mAnimatorSet.cancel()
        // Counts accumulate. For example, a start of 1 plus a hit with giftNum 3 shows 4.
        mSendTotal += giftInfo.giftNum
        binding.tvNum.text = "${mSendTotal}"
        // Only hits sent by the current user post the event.
        if (giftInfo.uid == mCurrentUid) {
            EventBus.getDefault().post(ShowGiftDoubleHitEvent(giftInfo))
        }
        startAnimator(true)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        // Disposing here stops the exit from firing after the view has left the window.
        mDisposable?.dispose()
        mDisposable = null
    }

    override fun setAnimatorListener(listener: OnViewAnimatorListener) {
        this.onAnimatorListener = listener
    }

}
