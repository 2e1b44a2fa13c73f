/*
 * Links a TabLayout to a ViewPager2 and titles tab n with tabTitles[n], so the titles must cover
 * every page.
 */
package com.misano.mobile.view

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun TabLayout.tabLayoutMediator(vp2: ViewPager2, vararg tabTitles: String) {
    TabLayoutMediator(this, vp2) { tab, position ->
        tab.text = tabTitles[position]
    }.attach()
}
