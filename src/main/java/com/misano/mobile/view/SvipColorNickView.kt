/*
 * Shows a nickname whose text color comes from the user's svip level. setSvipNick turns a null
 * nick into "" and a null level into 0. It fetches three colors for that level, falling back to
 * defaultColor, and applies them as a text gradient before turning on marquee scrolling.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.misano.mobile.utils.ext.getVipIdLevelNickColor
import com.misano.mobile.utils.ext.marqueeSet
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R

/**
 * 带用户风格的svipLevel昵称
 *
 */
class SvipColorNickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ShapeTextView(context, attrs) {

    /**
     * 传入用户昵称（内部会加上空值兜底）
     * @param svipLevel 用户svipLevel等级
     * @param defaultColor 默认字体颜色，当未获取到有效svipLevel风格时生效
     */
    fun setSvipNick(
        nick: String? = "",
        svipLevel: Int? = 0,
        @ColorRes defaultColor: Int = R.color.yq_color_333333,
    ) {
        setText(nick ?: "")

        val colorArray = getVipIdLevelNickColor(svipLevel ?: 0, defaultColor)
        val startColor = colorArray.first
        val endColor = colorArray.second
        val otherColor = colorArray.third

        textColorBuilder.setTextGradientOrientation(0)
        // A positive endColor gives a three-stop gradient; otherwise the gradient uses only
        // startColor and otherColor.
        if (endColor > 0) {
            textColorBuilder.setTextGradientColors(startColor, endColor, otherColor)
        } else {
            textColorBuilder.setTextGradientColors(startColor, otherColor)
        }
        // The gradient settings take effect only when intoTextColor is called.
        textColorBuilder.intoTextColor()

        marqueeSet()
    }
}
