/*
 * Picks a text color from a membership level: levels 1 to 5 each map to their own color resource,
 * and any other value, null included, falls back to defaultColor. The default is itself read from
 * a color resource when the caller omits it, so a bare setVipColor(null) still sets a color.
 */
package com.misano.framework.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.yuanqi.hati.R

/**
 * 会员特殊颜色设置
 */
class VipColorTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    /**
     * Call after inflation; it replaces whatever text color the layout set.
     */
    fun setVipColor(
        vipLevel: Int?,
        defaultColor: Int = ContextCompat.getColor(context, R.color.yq_color_262626)
    ) {
        when (vipLevel) {
            1 -> this.setTextColor(ContextCompat.getColor(context, R.color.yq_color_FFD1A3))
            2 -> this.setTextColor(ContextCompat.getColor(context, R.color.yq_color_FF3938))
            3 -> this.setTextColor(ContextCompat.getColor(context, R.color.yq_color_3BB3FF))
            4 -> this.setTextColor(ContextCompat.getColor(context, R.color.yq_color_D139FF))
            5 -> this.setTextColor(ContextCompat.getColor(context, R.color.yq_color_FFBF28))
            else -> this.setTextColor(defaultColor)
        }
    }

}
