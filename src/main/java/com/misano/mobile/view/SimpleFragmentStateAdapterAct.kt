/*
 * Feeds a ViewPager2 inside an activity from a fixed fragment list. The page count is the list
 * size, and each position returns the stored instance itself.
 */
package com.misano.mobile.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 简单的FragmentStateAdapter
 *
 */
class SimpleFragmentStateAdapterAct<T : Fragment>(
    private val fragmentList: List<T>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
