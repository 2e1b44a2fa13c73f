/*
 * Pages a fixed fragment list using the given fragment's childFragmentManager and lifecycle,
 * returning the stored instance for each position.
 */
package com.misano.mobile.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 简单的FragmentStateAdapter
 *
 */
class SimpleFragmentStateAdapterListByFrag<T : Fragment>(
    private val fragmentList: List<T>,
    f: Fragment
) : FragmentStateAdapter(f.childFragmentManager, f.lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
