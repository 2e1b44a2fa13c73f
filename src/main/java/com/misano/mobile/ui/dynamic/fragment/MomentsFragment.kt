/*
 * Hosts the moments area: a ViewPager2 holding a single DynamicFragment page, linked to a tab
 * layout. It uses the same drawable indicator and bold/size text styling as the hot topic detail
 * screen. onCreateView must inflate the binding before initViews runs, since initViews reads it.
 */
package com.misano.mobile.ui.dynamic.fragment

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.framework.tab_expand.indicator.BaseIndicator
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentMomentBinding

/**
 * 时刻模块内容
 */
class MomentsFragment : BaseFragmentKt() {

    /**
     * Assigned in onCreateView. Access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMomentBinding

    override fun initViews(view: View?) {
        // 初始化viewpager2 并设置值
        val fragments = mutableListOf<Fragment>()
        // Only one page is added, so the adapter below reports a count of 1.
        fragments.add(DynamicFragment())
        // Equals the page count, here 1.
        binding.vp2.offscreenPageLimit = fragments.size
        // Returns the prebuilt instance by position, so only position 0 is ever requested.
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // The mediator creates one tab per adapter item. With one page, only the position 0 label,
        // Moments, is shown.
        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.yq_Moments)
                }
                else -> {
                    tab.text = getString(R.string.yq_Activities)
                }
            }

        }.attach() //附加TabLayout和ViewPager2
        // The !! below throws if the drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(requireContext(), com.yuanqi.hati.R.drawable.ic_dynamic_tablayout_indicator)
        BaseIndicator.with(binding.tabLayout, CustomIndicator::class.java)
            .setDrawable(drawable!!)
            .defaultConfig()
            .bind()
        // Selected tabs are bold at size 18 and other tabs are regular at size 15.
        BaseText.with(binding.tabLayout, BaseText::class.java)
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .setSelectTextSize(18f)
            .setNormalTextSize(15f)
            .bind()
        // Explicitly selects the first and only page.
        binding.vp2.setCurrentItem(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMomentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
