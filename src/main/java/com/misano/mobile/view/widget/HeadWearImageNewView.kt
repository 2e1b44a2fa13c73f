/*
 * Shows a user avatar with an optional headwear frame, drawn either as a looping SVGA animation or
 * as a static image. setUserAvatarStyle always reloads the avatar. It then picks a HeadWearState
 * and rebuilds the headwear views only when that state differs from currentState, shrinking the
 * avatar whenever headwear is shown. resetSvgaState clears the views and forgets the state, so the
 * next call redraws even if the URLs are the same.
 */
package com.misano.mobile.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.mobile.databinding.LayoutAvatarWithHeadwearNewBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.svga.clearView
import com.misano.mobile.utils.ImageLoader

class HeadWearImageNewView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    private val binding: LayoutAvatarWithHeadwearNewBinding

    /**
     * When this is false, updateAvatarSize does nothing and the avatar keeps the size the layout
     * gave it.
     */
    var isNeedChangeSize: Boolean = true

    /**
     * The last headwear applied. It is compared with == against each new state to skip rebuilding
     * views that would not change.
     */
    private var currentState: HeadWearState = HeadWearState.None

    init {
        binding = LayoutAvatarWithHeadwearNewBinding.inflate(LayoutInflater.from(context), this, true)
        // Int.MAX_VALUE loops keep the headwear animating until it is cleared.
        binding.ivHeadwearSvga.setLoops(Int.MAX_VALUE)
        binding.ivHeadwearSvga.gone()
        binding.ivHeadwearStatic.gone()
    }

    private fun clearHeadwear() {
        binding.ivHeadwearSvga.clearView()
        binding.ivHeadwearSvga.gone()
        binding.ivHeadwearStatic.gone()
    }

    private fun showStaticHeadwear(url: String?) {
        binding.ivHeadwearSvga.gone()
        binding.ivHeadwearStatic.visible()
        ImageLoader.loadImage(context, url, binding.ivHeadwearStatic)
    }

    private fun showSvgaHeadwear(desUrl: String?) {
        binding.ivHeadwearStatic.gone()
        binding.ivHeadwearSvga.visible()
        SvgaParserManager.get()
            .decodeFromDESUrl(desUrl, SvgaParseCallback(binding.ivHeadwearSvga, true))
    }

    private fun updateAvatarSize(hasHeadwear: Boolean) {
        if (!isNeedChangeSize) return
        // The avatar takes 56% of the parent's width and height under headwear and 75% without it.
        // For example, a 100dp parent gives a 56dp or a 75dp avatar.
        val f = if (hasHeadwear) 0.56f else 0.75f
        val lp = binding.ivAvatar.layoutParams as LayoutParams
        lp.matchConstraintPercentWidth = f
        lp.matchConstraintPercentHeight = f
        // The params are assigned back to the view so the new percentages are applied to its
        // layout.
        binding.ivAvatar.layoutParams = lp
    }

    fun resetSvgaState() {
        currentState = HeadWearState.None
        clearHeadwear()
    }

    fun setUserAvatarStyle(
        avatarUrl: String?,
        headwearVggUrl: String?,
        headwearUrl: String? = null,
    ) {
        ImageLoader.loadImage(context, avatarUrl, binding.ivAvatar)

        // SVGA takes priority when both headwear URLs are set, and an empty string counts the same
        // as null.
        val newState = when {
            !headwearVggUrl.isNullOrEmpty() -> HeadWearState.Svga(headwearVggUrl)
            !headwearUrl.isNullOrEmpty() -> HeadWearState.Static(headwearUrl)
            else -> HeadWearState.None
        }
        // When the state is unchanged the method returns here, leaving a running animation
        // untouched, although the avatar above has already been reloaded.
        if (currentState == newState) return
        currentState = newState

        clearHeadwear()
        when (newState) {
            is HeadWearState.Svga -> {
                updateAvatarSize(true)
                showSvgaHeadwear(newState.desUrl)
            }

            is HeadWearState.Static -> {
                updateAvatarSize(true)
                showStaticHeadwear(newState.url)
            }

            HeadWearState.None -> {
                updateAvatarSize(false)
            }
        }
    }
}
