/*
 * setViewShowType fills the name, VIP colour and level labels, then leaves at most one of the two
 * animation players visible and starts it. The callbacks registered in init hide the finished
 * player and ask the listener to show the next entry, so the listener must be set for the queue to
 * advance. startAnimation moves the whole view independently of the players. At teardown, release
 * stops both players and drops the listener, and the released flag guards an SVGA decode that
 * finishes late.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.misano.core.bean.RoomMemberComeInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.mobile.databinding.LayoutComingMsgBinding
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.utils.ext.VapAnimListener
import com.misano.mobile.utils.ext.load
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import svga.SvgaCallback

/**
 * The "who came in" banner of the room. Show type 1 is the plain text banner (the room screen runs
 * startAnimation across the screen), 2 a car float from an encrypted SVGA url, 3 a car float VAP.
 * When a float ends, effectShowListener.doNextFloatEffect() lets the room show the next entry.
 */
class ComingMsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface EffectShowListener {
        fun doNextFloatEffect()

        fun onShowVap(url: String)

        fun onShowSvga(url: String)
    }

    /**
     * This is cleared by release, so completions that arrive after teardown notify no one.
     */
    var effectShowListener: EffectShowListener? = null

    private val binding = LayoutComingMsgBinding.inflate(LayoutInflater.from(context), this, true)
    private var animator: ObjectAnimator? = null
    /**
     * The SVGA decode completes asynchronously; this flag keeps a late result from starting
     * playback in a view that has already been released.
     */
    private var released = false

    init {
        binding.svgaView.setCallback(object : SvgaCallback {
            override fun onFinished() {
                binding.svgaView.gone()
                effectShowListener?.doNextFloatEffect()
            }
        })
        binding.vapView.setAnimListener(object : VapAnimListener() {
            override fun onVideoComplete() {
                // Posting runs the hide and the queue advance on the view's UI message queue.
                post {
                    binding.vapView.gone()
                    effectShowListener?.doNextFloatEffect()
                }
            }
        })
    }

    fun setViewShowType(comeInfo: RoomMemberComeInfo, showType: Int) {
        binding.yqTvUserName.text = comeInfo.nickName
        binding.yqTvUserName.setVipColor(comeInfo.vip_level)
        binding.yqUserLabelView.setUserLabelInfo(
            false, comeInfo.experLevelPic, comeInfo.charmLevelPic, null, comeInfo.vip_level
        )
        // Any type other than 2 or 3 hides both players, leaving only the name and labels.
        when (showType) {
            2 -> {
                binding.vapView.gone()
                binding.svgaView.visible()
                SvgaParserManager.get().decodeFromDESUrl(comeInfo.carFloatVggUrl,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (released) return
                            binding.svgaView.setVideoItem(videoItem)
                            // A single loop makes onFinished fire after one play, which advances
                            // the queue.
                            binding.svgaView.loops = 1
                            binding.svgaView.startAnimation()
                        }

                        override fun onError() {
                            binding.svgaView.gone()
                            // A failed decode still advances the queue, so one bad url does not
                            // stall the entries after it.
                            effectShowListener?.doNextFloatEffect()
                        }
                    })
            }
            3 -> {
                binding.svgaView.gone()
                binding.vapView.visible()
                binding.vapView.load(comeInfo.carFloatVapUrl)
            }
            else -> {
                binding.svgaView.gone()
                binding.vapView.gone()
            }
        }
    }

    /** Slides the text banner in from the trailing edge and out past the leading one. */
    fun startAnimation(listener: Animator.AnimatorListener) {
        // Cancelling a running banner first keeps two animators from competing over translationX.
        animator?.cancel()
        val width = ScreenUtils.getScreenWidth().toFloat()
        // The four evenly spaced keyframes split 4000 ms into thirds: the view slides in over
        // about 1333 ms, holds at 0, then slides out.
        animator = ObjectAnimator.ofFloat(this, "translationX", width, 0f, 0f, -width).apply {
            duration = BANNER_DURATION
            addListener(listener)
            start()
        }
    }

    fun release() {
        released = true
        effectShowListener = null
        // Listeners are removed before cancel, so the caller's listener gets no cancel or end
        // callback during teardown.
        animator?.removeAllListeners()
        animator?.cancel()
        binding.svgaView.stopAnimation(true)
        binding.vapView.stopPlay()
    }

    companion object {
        private const val BANNER_DURATION = 4000L
    }
}
