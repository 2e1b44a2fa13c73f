/*
 * Restyles the text of a bound TabLayout's tabs by selection state: the selected tab gets one size
 * and weight, the others get another. An instance comes from a subclass or from with(),
 * bindTabLayout() attaches it, the setters configure it, and bind() applies the styles and listens
 * for selection changes. The settings are read each time a tab is styled, so changing them after
 * bind() affects only later restyles.
 */
package com.misano.framework.tab_expand.text

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout文字样式：选中/未选中两套字号与粗细
 * Unset sizes (0) leave the tab's own size alone.
 */
open class BaseText {

    protected var tabLayout: TabLayout? = null

    private var selectTextSize = 0f
    private var normalTextSize = 0f
    private var selectTextBold = false
    private var normalTextBold = false

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
    }

    fun setSelectTextSize(sizeSp: Float): BaseText {
        selectTextSize = sizeSp
        return this
    }

    fun setNormalTextSize(sizeSp: Float): BaseText {
        normalTextSize = sizeSp
        return this
    }

    fun setSelectTextBold(bold: Boolean): BaseText {
        selectTextBold = bold
        return this
    }

    fun setNormalTextBold(bold: Boolean): BaseText {
        normalTextBold = bold
        return this
    }

    /**
     * Styles every tab now (and again after layout, for tabs a mediator adds later) and restyles
     * the two tabs involved in each selection change.
     */
    open fun bind() {
        // Without a bound layout nothing is styled and no listener is added; calling bind() twice
        // adds a second listener.
        val layout = tabLayout ?: return
        applyAll(layout)
        layout.post { applyAll(layout) }
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { apply(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { apply(it, false) }
            }

            // Reselection doesn't change state, so nothing is restyled.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun applyAll(layout: TabLayout) {
        for (i in 0 until layout.tabCount) {
            layout.getTabAt(i)?.let { apply(it, it.isSelected) }
        }
    }

    private fun apply(tab: TabLayout.Tab, selected: Boolean) {
        // A tab's custom view is searched in place of its default view; a tab with no TextView is
        // left as it is.
        val textView = findTextView(tab.customView ?: tab.view) ?: return
        val size = if (selected) selectTextSize else normalTextSize
        if (size > 0f) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        val bold = if (selected) selectTextBold else normalTextBold
        // Unlike size, weight is always set, so a false flag replaces whatever typeface the tab
        // had with the default one.
        textView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Searches depth-first and returns the view itself or the first TextView in child order.
     */
    private fun findTextView(view: android.view.View?): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    companion object {
        /** A new T bound to tabLayout (T needs a public no-argument constructor). */
        @JvmStatic
        fun <T : BaseText> with(tabLayout: TabLayout, clazz: Class<T>): T =
            clazz.newInstance().apply { bindTabLayout(tabLayout) }
    }
}
