/*
 * Shows one MedalInfo as a centred, dimmed dialog with its level tag, star count, name and
 * description. When the medal has an svgaUrl, the badge is played as a looping animation in
 * vapView. Otherwise, a static picUrl image is shown instead.
 */
package com.misano.mobile.ui.me.user.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.misano.core.user.bean.MedalInfo
import com.misano.mobile.databinding.DialogBadgeDetailsBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.load
import com.tencent.qgame.animplayer.util.ScaleType

class BadgeDetailsDialog(context: Context, info: MedalInfo) : AppCompatDialog(context) {

    /**
     * Inflated at construction, so the views exist before init sets the content and fills them.
     */
    private val binding: DialogBadgeDetailsBinding = DialogBadgeDetailsBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window
        // A transparent window background, so only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val lp = window?.attributes
        lp?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.4f
        }
        // The changed attributes are assigned back so the width, gravity and dim take effect.
        window?.attributes = lp

        ImageLoader.displayImage(context, info.levelPicUrl, binding.yqImgTag)
        // Prefixed with "x", so a star of 3 shows as "x3".
        binding.tvStar.text = "x${info.star}"
        binding.tvName.text = info.medalName ?: ""
        binding.yqTvTips.text = info.description ?: ""

        //勋章-svga的路径
        if (info.svgaUrl.isNullOrEmpty()) {
            binding.imgBadge.visibility = View.VISIBLE
            binding.vapView.visibility = View.GONE
            ImageLoader.displayImage(context, info.picUrl, binding.imgBadge)
        } else {
            // INVISIBLE rather than GONE keeps the static image's space, so the animation sits in
            // the same layout area.
            binding.imgBadge.visibility = View.INVISIBLE
            binding.vapView.visibility = View.VISIBLE
            // Int.MAX_VALUE repeats makes the animation loop for as long as the dialog is open.
            binding.vapView.setLoop(Int.MAX_VALUE)
            binding.vapView.setScaleType(ScaleType.CENTER_CROP)
            info.svgaUrl?.let { binding.vapView.load(it) }
        }
    }
}
