/*
 * Feeds a ViewPager2 from a fixed fragment array with a given FragmentManager and Lifecycle. Every
 * slot must be filled before its page is created.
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
class SimpleFragmentStateAdapterArray(
    private val fragmentArray: Array<Fragment?>,
    fm: FragmentManager,
    val lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragmentArray.size

    override fun createFragment(position: Int): Fragment {
        // A null slot throws here because of the non-null assertion.
        return fragmentArray[position]!!
    }

}
