/*
 * Sets a drawable as the selected-tab indicator, sized from the width and height stored on the
 * base class. The setters return this for chaining, and bind reads their values only when its
 * posted block runs. When no positive width is set, a tab listener keeps the indicator as wide as
 * the selected tab.
 */
package com.misano.framework.tab_expand.indicator

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.misano.framework.CommonApplication
import com.yuanqi.hati.R
import com.misano.framework.ext.toPx

/**
 * 自定义指示器
 * 可以通过`TabLayout.setSelectedTabIndicator()`和`TabLayout.setSelectedTabIndicatorHeight()`来实现
 */
open class CustomIndicator : BaseIndicator() {
    override fun bind() {
        // Posted so the TabLayout and tab views have been measured before their sizes are read.
        tabLayout?.post {
            // MATCH (-1) means use the full TabLayout height; for example, a 48 px layout gives a
            // 48 px layer.
            if (height == MATCH) height = tabLayout?.height!!
            val layerDrawable = LayerDrawable(arrayOf(this@CustomIndicator.drawable))
            layerDrawable.setLayerHeight(0, height)
            layerDrawable.setLayerWidth(0, width)
            layerDrawable.setLayerGravity(0, Gravity.CENTER)
            // With neither size set, the raw drawable is used and the layer wrapper built above is
            // ignored.
            if (width == 0 && height == 0) {
                tabLayout?.setSelectedTabIndicator(drawable)
            } else {
                tabLayout?.setSelectedTabIndicator(layerDrawable)
            }
            // A zero height falls back to 3 passed through toPx.
            if (height == 0) {
                tabLayout?.setSelectedTabIndicatorHeight(3.toPx())
            } else {
                tabLayout?.setSelectedTabIndicatorHeight(height)
            }
            // A positive width stays fixed, so tab tracking is skipped; zero or MATCH widths
            // continue.
            if (width > 0) return@post
            if (tabLayout?.getTabSelectedIndicator() is LayerDrawable) {
                val ld = tabLayout?.getTabSelectedIndicator() as LayerDrawable
                //当TabLayout是初始化第一项
                ld.setLayerWidth(0, tabLayout?.getTabAt(0)?.view?.width!!)
                tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab != null) {
                            val layerDrawable2 =
                                tabLayout?.getTabSelectedIndicator() as LayerDrawable
                            // Resizes the layer to the newly selected tab's view width.
                            layerDrawable2.setLayerWidth(0, tab.view.width)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
        }
    }

    /**
     * 设置默认Indicator
     *
     * @return Indicator
     */
    fun defaultConfig(): CustomIndicator {
        try {
            // Any exception, for example a missing dimension, is printed and stops the chain, so
            // the later settings are skipped.
            setWidth(CommonApplication.getInstance().resources.getDimensionPixelSize(R.dimen.tab_layout_indicator_w))
                .setHeight(CommonApplication.getInstance().resources.getDimensionPixelSize(R.dimen.tab_layout_indicator_h))
                .setColor(Color.TRANSPARENT)
                .setGravity(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 设置背景
     *
     * @param drawable 背景Drawable
     * @return Indicator
     */
    fun setDrawable(drawable: Drawable): CustomIndicator {
        this.drawable = drawable
        return this
    }

    /**
     * 设置背景
     *
     * @param id 背景Res Id
     * @return Indicator
     */
    fun setDrawable(@DrawableRes id: Int): CustomIndicator {
        // context is set only by bindTabLayout, so this must be called after binding.
        drawable = ContextCompat.getDrawable(context!!, id)
        return this
    }

    protected var drawable: Drawable? = null
}
