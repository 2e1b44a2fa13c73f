/*
 * Pages a fixed fragment list for a ViewPager2 owned by a parent fragment; position n returns the
 * n-th stored instance.
 */
package com.misano.mobile.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 简单的FragmentStateAdapter
 *
 */
class SimpleFragmentStateAdapterFrag<T : Fragment>(
    private val fragmentList: List<T>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
