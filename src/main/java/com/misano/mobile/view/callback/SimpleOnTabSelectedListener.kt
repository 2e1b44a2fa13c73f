/*
 * A TabLayout listener whose three callbacks do nothing, so a subclass overrides only the tab
 * events it needs.
 */
package com.misano.mobile.view.callback

import com.google.android.material.tabs.TabLayout

abstract class SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
