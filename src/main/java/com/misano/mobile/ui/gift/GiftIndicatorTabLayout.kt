/*
 * Turns a TabLayout into a dot indicator for a ViewPager2. Each tab gets a custom view whose
 * item_dot image switches between the selected and unselected drawables through the selection
 * listener. initTab attaches a TabLayoutMediator, which creates one tab per page.
 */
package com.misano.mobile.ui.gift

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yuanqi.hati.R

class GiftIndicatorTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private val mContext = context
    /**
     * Holds only index strings; it is used just to check that the count is above zero.
     */
    private val mTags = mutableListOf<String>()

    init {
        initTabSelectedListener()
    }

    /**
     * Tabs without a custom view are skipped; any custom view must contain item_dot, or the !!
     * throws.
     */
    private fun changeItemStyle(tab: Tab?, isSelected: Boolean) {
        if (tab == null) return
        if (null != tab.customView) {
            val viewDot = tab.customView?.findViewById<AppCompatImageView>(R.id.item_dot)!!
            if (isSelected) {
                viewDot.setImageResource(R.drawable.bg_dot_selected)
            } else {
                viewDot.setImageResource(R.drawable.bg_dot_unselected)
            }
        }
    }

    private fun initTabSelectedListener() {
        // Removes earlier listeners so that this listener is the only one.
        clearOnTabSelectedListeners()
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                changeItemStyle(tab, true)
            }

            override fun onTabUnselected(tab: Tab?) {
                changeItemStyle(tab, false)
            }

            override fun onTabReselected(tab: Tab?) {

            }
        })
    }

    /**
     * The tab count comes from the pager's adapter through the mediator, not from tags. With tags
     * equal to 0, nothing is attached.
     */
    fun initTab(tags: Int, vp2: ViewPager2) {
        mTags.clear()
        for (index in 0 until tags) {
            mTags.add(index.toString())
        }
        if (mTags.isNotEmpty()) {
            TabLayoutMediator(this, vp2) { tab, _ ->
                tab.customView = View.inflate(mContext, R.layout.item_gift_indicator_layout, null)
            }.attach()
        }
    }
}
