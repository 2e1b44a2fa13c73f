/*
 * Builds and plays a single luck-gift banner from a GiftBannerInfo. It picks a background tier by
 * info.proportion, loads the sender avatar, writes a multiple title and a coloured sender,
 * receiver and coins line, then slides in sideways, holds and slides out. Only the constructor
 * taking a GiftBannerInfo fills and starts the banner; the other two just inflate the layout. When
 * the whole sequence ends, the listener set through setAnimatorListener is called, which is how
 * GiftLuckContainerView moves to its next banner.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.gift.GiftBannerInfo
import com.misano.framework.ext.hasFractionalPart
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.databinding.DialogAllServiceLuckGiftBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class GiftLuckView : ConstraintLayout {


    /**
     * Hold time in ms between slide-in and slide-out; with two 500 ms slides, a banner runs 4000
     * ms in total.
     */
    private val animationTime = 3000L
    private val enterTime = 500L

    private var animatorSet: AnimatorSet? = null
    private var onAnimatorListener: OnViewAnimatorListener? = null
    private lateinit var binding: DialogAllServiceLuckGiftBinding

    constructor(context: Context) : super(context) {
        binding =
            DialogAllServiceLuckGiftBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            DialogAllServiceLuckGiftBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, info: GiftBannerInfo) : super(context) {
        binding =
            DialogAllServiceLuckGiftBinding.inflate(LayoutInflater.from(getContext()), this, true)
        startAnimator(info)
    }

    private fun startAnimator(info: GiftBannerInfo) {
        when {
            // Thresholds are exclusive: 9.9 picks level 1, 10 picks level 2, and 250 or more picks
            // level 3.
            info.proportion < 10 -> {
                binding.ivBackground.setImageResource(R.drawable.bg_dialog_all_service_gift_level_1)
            }
            info.proportion < 250 -> {
                binding.ivBackground.setImageResource(R.drawable.bg_dialog_all_service_gift_level_2)
            }
            else -> {
                binding.ivBackground.setImageResource(R.drawable.bg_dialog_all_service_gift_level_3)
            }
        }

        ImageLoader.loadCroppedImage(
            context,
            info.avatar,
            binding.imgAvatar,
            R.drawable.ic_default_avatar
        )

        // When hasFractionalPart is true, the value is printed with toString; otherwise it is cut
        // with toInt, so 2.5 shows as 2.5 and 3.0 as 3.
        val showInt = info.proportion.hasFractionalPart()
        binding.tvTitle.text = "${
            if (showInt) info.proportion.toString() else info.proportion.toInt().toString()
        } ${context.getString(com.misano.core.R.string.yq_times)}"


        // Names longer than four characters keep their first three plus an ellipsis, so a
        // five-character name becomes three characters and "...", while a four-character name is
        // shown whole.
        val sendName = if (info.nick.length > 4) {
            info.nick.substring(0, 3) + "..."
        } else {
            info.nick
        }

        val receiveName = if (info.receiveNick.length > 4) {
            info.receiveNick.substring(0, 3) + "..."
        } else {
            info.receiveNick
        }


        // Each piece is separated by a 5 dp space and coloured separately; both names are bold.
        val dp5 = DensityUtils.dp2px(5f)
        SpanUtils.with(binding.tvContent)
            .append(sendName)
            .setForegroundColor(ContextCompat.getColor(context, R.color.yq_color_FF4D01))
            .setBold()//设置部分粗体
            .appendSpace(dp5)
            .append(context.getString(com.misano.core.R.string.yq_send))
            .setForegroundColor(ContextCompat.getColor(context, R.color.yq_color_840E04))
            .appendSpace(dp5)
            .append(receiveName)
            .setForegroundColor(ContextCompat.getColor(context, R.color.yq_color_FF5105))
            .setBold()//设置部分粗体
            .appendSpace(dp5)
            .append(context.getString(com.misano.core.R.string.yq_receive))
            .setForegroundColor(ContextCompat.getColor(context, R.color.yq_color_840E04))
            .appendSpace(dp5)
            .append(info.outputGold.toString())
            .setForegroundColor(ContextCompat.getColor(context, R.color.yq_color_FF5105))
            .appendSpace(dp5)
            .append(context.getString(com.misano.core.R.string.yq_coins))
            .setForegroundColor(ContextCompat.getColor(context, R.color.yq_color_840E04))
            .create()

        val endOffset = context.resources.getDimension(com.misano.core.R.dimen.dp_221)
        val isRTL = AppUtils.isRTL()


        // The animated value is the fraction of endOffset by which the banner is pushed aside:
        // entering runs from 1 to 0, exiting from 0 to 1.
        val enterAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = enterTime
        }

        val exitAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = enterTime
        }

        // Its values are never read; it only fills the 3000 ms gap between the two slides in the
        // sequence.
        val holdAnimator = ValueAnimator.ofInt(0, 1).apply {
            duration = animationTime
        }

        val updateListener = ValueAnimator.AnimatorUpdateListener {
            val value = it.animatedValue as Float
            // The offset is positive in right-to-left layouts and negative otherwise, so the
            // banner enters from and leaves toward the start edge; at value 0.5 it sits half of
            // endOffset away.
            translationX = if (isRTL) {
                value * endOffset
            } else {
                -value * endOffset
            }
        }
        enterAnimator.addUpdateListener(updateListener)
        exitAnimator.addUpdateListener(updateListener)

        animatorSet = AnimatorSet().apply {
            playSequentially(enterAnimator, holdAnimator, exitAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimatorListener?.onChildViewAnimatorEnd()
                }
            })
        }
        animatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        onAnimatorListener = null
        // Listeners are removed before cancel so that cancelling fires no onAnimationEnd that
        // would start the next banner in the container.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    fun setAnimatorListener(listener: OnViewAnimatorListener?) {
        this.onAnimatorListener = listener
    }

    fun interface OnViewAnimatorListener {
        fun onChildViewAnimatorEnd()
    }
}
