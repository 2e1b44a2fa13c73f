/*
 * Pages a fixed fragment list through an explicitly supplied FragmentManager and Lifecycle. The
 * count follows the list size, and each position returns its stored instance.
 */
package com.misano.mobile.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 简单的FragmentStateAdapter
 *
 */
class SimpleFragmentStateAdapterList<T : Fragment>(
    private val fragmentList: List<T>,
    fm: FragmentManager,
    val lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
