/*
 * An avatar-with-headwear view that also receives its own SVGA player's callbacks. When the
 * animation finishes or the view is detached, the player is stopped, its drawable is cleared and
 * it is hidden. Each call to setUserAvatarStyle redraws everything, choosing SVGA headwear first,
 * then a static image, and otherwise none, and resizes the avatar to match.
 */
package com.misano.mobile.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.databinding.LayoutAvatarWithHeadwearBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.utils.ImageLoader
import com.opensource.svgaplayer.SVGACallback

class HeadWearImageView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs), SVGACallback {
    private val binding: LayoutAvatarWithHeadwearBinding

    var isNeedChangeSize: Boolean = true

    init {
        binding = LayoutAvatarWithHeadwearBinding.inflate(LayoutInflater.from(context), this, true)
        binding.yqSvgaHeadWear.setLoops(Int.MAX_VALUE)
        binding.yqSvgaHeadWear.setClearsAfterDetached(true)
        binding.yqSvgaHeadWear.setCallback(this)
        binding.yqSvgaHeadWear.setVisibility(GONE)
        // The static headwear is hidden with INVISIBLE, which keeps its space in the layout, while
        // the SVGA view is hidden with GONE.
        binding.ivHeadwear.setVisibility(INVISIBLE)
    }

    private fun setHeadViewSize(isiVisibleSvga: Boolean) {
        if (!isNeedChangeSize) return
        // The avatar gets 56% of the parent when any headwear is shown and 75% when there is none.
        // For example, a 100dp parent gives 56dp or 75dp.
        val per = if (isiVisibleSvga) 0.56f else 0.75f
        val layoutParams = binding.ivHead.layoutParams as LayoutParams
        layoutParams.matchConstraintPercentHeight = per
        layoutParams.matchConstraintPercentWidth = per
        binding.ivHead.setLayoutParams(layoutParams)
    }

    override fun onDetachedFromWindow() {
        // The animation is reset before super runs, so it is stopped and cleared before the view
        // leaves the window.
        resetSvgaState()
        super.onDetachedFromWindow()
    }


    /**
     * This player callback runs when playback ends and hides and clears the SVGA headwear the same
     * way detaching does.
     */
    override fun onFinished() {
        ILogUtils.log("xxxxx  onFinished")
        resetSvgaState()
    }

    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    fun resetSvgaState() {
        binding.yqSvgaHeadWear.setVisibility(GONE)
        binding.yqSvgaHeadWear.setImageDrawable(null)
        binding.yqSvgaHeadWear.stopAnimation()
    }

    fun setUserAvatarStyle(
        avatarUrl: String?,
        headwearVggUrl: String?,
        headwearUrl: String? = null,
    ) {
        // When all three URLs are null or empty nothing is changed, so the previous avatar and
        // headwear stay on screen.
        if (avatarUrl.isNullOrEmpty() && headwearVggUrl.isNullOrEmpty() && headwearUrl.isNullOrEmpty()
        ) {
            return
        }
        ImageLoader.loadImage(context, avatarUrl, binding.ivHead)
        // Every call stops and clears any running animation first, even if the same SVGA URL is
        // passed again, so that URL is decoded and played afresh.
        resetSvgaState()
        if (!headwearVggUrl.isNullOrEmpty()) {
            binding.ivHeadwear.setVisibility(INVISIBLE)
            binding.yqSvgaHeadWear.setVisibility(VISIBLE)

            setHeadViewSize(true)
            SvgaParserManager.get().decodeFromDESUrl(
                headwearVggUrl, SvgaParseCallback(binding.yqSvgaHeadWear, true)
            )
        } else {
            binding.yqSvgaHeadWear.setVisibility(GONE)
            if (!headwearUrl.isNullOrEmpty()) {
                setHeadViewSize(true)
                binding.ivHeadwear.setVisibility(VISIBLE)
                ImageLoader.loadImage(context, headwearUrl, binding.ivHeadwear)
            } else {
                setHeadViewSize(false)
                binding.ivHeadwear.setVisibility(INVISIBLE)
            }
        }
    }
}
