/*
 * Shows a gift coin-return banner for each ShowGiftCoinsBackEvent received from RxBus, one banner
 * at a time. Events that arrive while the view is attached go into a queue. startAnimator takes
 * the queue head, fills the texts and background from it, and plays a fixed sequence: pop in,
 * hold, fade out, pause. The visibility of the binding root marks a run in progress, so further
 * calls return early. When the sequence ends, the head is removed and the next entry starts.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.misano.core.R
import com.misano.core.eventbus.ShowGiftCoinsBackEvent
import com.misano.core.gift.GiftBannerInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.ext.doDisposable
import com.misano.framework.ext.hasFractionalPart
import com.misano.framework.rx.RxBus
import com.misano.mobile.ChatApplication
import com.misano.mobile.databinding.LayoutGiftCoinsBackViewBinding
import io.reactivex.rxjava3.disposables.Disposable
import java.util.LinkedList
import java.util.Queue

/**
 * 房间礼物返币效果
 */
class GiftCoinsBackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var binding: LayoutGiftCoinsBackViewBinding =
        LayoutGiftCoinsBackViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pending banners. The head is the banner being shown and stays in the queue until its
     * sequence ends or is cancelled, which is why startAnimator peeks rather than polls.
     */
    private val mCoinsBackQueue: Queue<GiftBannerInfo> = LinkedList()

    /**
     * 动画时间
     */
    private val animationTime = 1000L

    /**
     * 消失动画
     */
    private val exitTime = 350L

    /**
     * 出现动画
     */
    private val enterTime = 250L

    /**
     * Subscription to the RxBus event stream, opened once in init and disposed on detach.
     */
    private var disposable: Disposable? = null

    init {
        disposable = RxBus.flowable(ShowGiftCoinsBackEvent::class.java).subscribe {
            // Events received while detached are dropped rather than queued.
            if (!isAttachedToWindow) {
                return@subscribe
            }
            mCoinsBackQueue.add(it.info)
            startAnimator()
        }
    }

    private fun startAnimator() {
        val info = mCoinsBackQueue.peek() ?: return
        // A visible root means a sequence is already running. The queued entry waits until that
        // sequence's end callback calls startAnimator again.
        if (binding.root.isVisible) {
            return
        }
        val proportion = info.proportion
        val outputGold = info.outputGold
        // A whole proportion such as 3.0 is shown as "3", while 2.5 keeps its decimal.
        val flag = proportion.hasFractionalPart()
        val times = ChatApplication.application.getString(R.string.yq_Times_coin_back)
        binding.apply {
            if (flag) {
                tvTimesStr.text = "$proportion $times"
            } else {
                tvTimesStr.text = "${proportion.toInt()} $times"
            }
            tvProportion.text = "$outputGold "
            // The ranges share their bounds and when picks the first match, so exactly 5 and
            // exactly 100 both get the second background.
            when {
                proportion < 5 -> {
                    imgBg.setImageResource(com.yuanqi.hati.R.drawable.ic_coins_back_1)
                }
                proportion in 5.00..100.00 -> {
                    imgBg.setImageResource(com.yuanqi.hati.R.drawable.ic_coins_back_2)
                }
                proportion in 100.00..1000.00 -> {
                    imgBg.setImageResource(com.yuanqi.hati.R.drawable.ic_coins_back_3)
                }
            }
        }
        val inAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = enterTime
            interpolator = AnticipateOvershootInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                // Scale goes from 0.6 to 1.0 with progress, so at 0.5 it is 0.8. The overshoot
                // interpolator can push the value above 1; then the scale passes 1.0 but alpha
                // keeps its last value.
                val scaleValue = 0.6f + 0.4f * value
                if (value <= 1) {
                    alpha = value
                }
                scaleX = scaleValue
                scaleY = scaleValue
            }
        }

        // Holds the banner fully shown for animationTime. It changes no property and only spaces
        // out the sequence.
        val stayAnimator = ValueAnimator.ofInt(0, 1).apply {
            duration = animationTime
        }

        val exitAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = exitTime
            interpolator = LinearInterpolator()
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
        }
        // An empty 500 ms gap after the fade, so a whole run takes 250 + 1000 + 350 + 500 = 2100
        // ms before the next entry starts.
        val finishAnimator = ValueAnimator.ofInt(0, 1).apply {
            duration = 500L
        }
        val animatorSet = AnimatorSet().apply {
            playSequentially(inAnimator, stayAnimator, exitAnimator, finishAnimator)
            setTarget(this@GiftCoinsBackView)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    binding.root.gone()
                    mCoinsBackQueue.poll()
                    startAnimator()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.root.gone()
                    // Polls only if the head is still this entry, so an entry queued after a
                    // clearList or detach clear is not dropped unseen.
                    if (mCoinsBackQueue.peek() === info) {
                        mCoinsBackQueue.poll()
                    }
                    startAnimator()
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.root.visible()
                }
            })
        }
        animatorSet.start()
    }


    /**
     * The running animation still finishes. It finds the queue empty, so chaining
     * stops.
     */
    fun clearList() {
        mCoinsBackQueue.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        // Stops receiving events. The subscription is only created in init, so after this the view
        // takes no new banners.
        disposable?.doDisposable()
        disposable = null
        mCoinsBackQueue.clear()
    }
}
