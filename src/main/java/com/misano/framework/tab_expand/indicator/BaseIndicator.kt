package com.misano.framework.tab_expand.indicator

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.Px

import com.google.android.material.tabs.TabLayout

/**
 * TabLayout指示器抽象类
 * 可以继承实现自定义指示器
 */
abstract class BaseIndicator {
    /**
     * 设置TabLayout对象
     *
     * @param tabLayout TabLayout
     */
    fun bindTabLayout(tabLayout: TabLayout) {
        // Call this before setColor, setGravity or setDrawable(id), since those need tabLayout or
        // context.
        this.tabLayout = tabLayout
        context = tabLayout.context
    }

    /**
     * 绑定Indicator
     */
    abstract fun bind()

    /**
     * 设置颜色
     *
     * @param color 颜色
     * @return BaseIndicator
     */
    fun setColor(@ColorInt color: Int): BaseIndicator {
        // Applied at once, not in bind; a no-op while no TabLayout is bound.
        tabLayout?.setSelectedTabIndicatorColor(color)
        return this
    }

    /**
     * 设置高度
     *
     * @param height 高度
     * @return BaseIndicator
     */
    fun setHeight(@Px height: Int): BaseIndicator {
        // Only stored here; it takes effect when bind runs.
        this.height = height
        return this
    }

    /**
     * 设置宽度
     *
     * @param width 宽度
     * @return BaseIndicator
     */
    fun setWidth(@Px width: Int): BaseIndicator {
        this.width = width
        return this
    }

    /**
     * 设置Indicator位置
     *
     * @param gravity 位置
     * @return BaseIndicator
     */
    fun setGravity(gravity: Int): BaseIndicator {
        tabLayout?.setSelectedTabIndicatorGravity(gravity)
        return this
    }

    protected var context: Context? = null

    protected var tabLayout: TabLayout? = null

    /**
     * 0 means unset. CustomIndicator then falls back to a 3.toPx() indicator height.
     */
    protected var height = 0

    protected var width = 0

    companion object {
        /** A new T bound to tabLayout (T needs a public no-argument constructor). */
        @JvmStatic
        fun <T : BaseIndicator> with(tabLayout: TabLayout, clazz: Class<T>): T =
            clazz.newInstance().apply { bindTabLayout(tabLayout) }

        /**
         * A height of MATCH is replaced by the TabLayout's own height in CustomIndicator.bind.
         */
        val MATCH = -1
    }
}
