/*
 * Shows one ranking type as three swipeable pages in a ViewPager2 linked to a TabLayout, titled
 * daily, weekly and monthly. newInstance stores the type in both mType and the arguments, and
 * onInitArguments reads it back. initViews picks the page fragment class by type: 5 gives couple
 * pages, 4 gives family pages and any other value gives detail pages. Each page gets the type plus
 * 1, 2 or 3. It then sets the selected-tab color for the type and adds tab titles, a drawable
 * indicator and text styling.
 */
package com.misano.mobile.ui.rank

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.framework.tab_expand.indicator.BaseIndicator
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentContainerRankBinding

class RankContainerFragment : BaseFragmentKt() {

    /**
     * Inflated once with no parent. initViewBinding returns this root, and setTabTextColors and
     * initViews work on the same instance.
     */
    private val binding by lazy {
        FragmentContainerRankBinding.inflate(layoutInflater, null, false)
    }

    /**
     * 榜单类型 4:家族排行榜 5:情侣礼物榜单
     */
    var mType: Int = 1

    /**
     * Only the selected color depends on the type, and unselected text is always white. Types 1,
     * 2, 4 and 5 each have a color, and any other value, such as 3, gets the else color. Nothing
     * happens when the fragment has no context.
     */
    private fun setTabTextColors(rankType: Int) {
        context?.apply {
            when (rankType) {
                1 -> {
                    binding.tabLayout.setTabTextColors(
                        ContextCompat.getColor(this, R.color.white),
                        ContextCompat.getColor(this, com.yuanqi.hati.R.color.yq_color_8e54ff)
                    )
                }
                5 -> {
                    binding.tabLayout.setTabTextColors(
                        ContextCompat.getColor(this, R.color.white),
                        ContextCompat.getColor(this, com.yuanqi.hati.R.color.yq_color_ffff44ff)
                    )
                }
                2-> {
                    binding.tabLayout.setTabTextColors(
                        ContextCompat.getColor(this, R.color.white),
                        ContextCompat.getColor(this, com.yuanqi.hati.R.color.yq_color_578EFF)
                    )
                }
                4 -> {
                    binding.tabLayout.setTabTextColors(
                        ContextCompat.getColor(this, R.color.white),
                        ContextCompat.getColor(this, com.yuanqi.hati.R.color.yq_color_2F1F12)
                    )
                }
                else -> {
                    binding.tabLayout.setTabTextColors(
                        ContextCompat.getColor(this, R.color.white),
                        ContextCompat.getColor(this, com.yuanqi.hati.R.color.yq_color_2C9EB8)
                    )
                }

            }
        }
    }

    override fun onInitArguments(arguments: Bundle?) {
        // A null bundle or a missing key both give 1. So a fragment built without newInstance
        // shows detail pages with the type-1 color.
        mType = arguments?.getInt(KEY_TYPE, 1) ?: 1
    }

    override fun initViewBinding(container: ViewGroup?): ConstraintLayout {
        return binding.root
    }

    override fun initViews(view: View?) {
        // Without a context no pages, adapter or tabs are set up.
        val context = getContext() ?: return
        val fragments = ArrayList<Fragment>()
        if (5 == mType) {//5:情侣礼物榜单
            fragments.add(RankCoupleFragment.newInstance(mType, 1))
            fragments.add(RankCoupleFragment.newInstance(mType, 2))
            fragments.add(RankCoupleFragment.newInstance(mType, 3))
        } else if (4 == mType) {//4:家族排行榜
            fragments.add(RankFamilyFragment.newInstance(mType, 1))
            fragments.add(RankFamilyFragment.newInstance(mType, 2))
            fragments.add(RankFamilyFragment.newInstance(mType, 3))
        } else {
            fragments.add(RankDetailsFragment.newInstance(mType, 1))
            fragments.add(RankDetailsFragment.newInstance(mType, 2))
            fragments.add(RankDetailsFragment.newInstance(mType, 3))
        }
        // Hands back the instances built above by position, so the page order is the list order.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        binding.vp2.adapter = pagerAdapter
        // Equals the page count (3), so every page stays created next to the visible one.
        binding.vp2.offscreenPageLimit = fragments.size
        setTabTextColors(mType)
        //Tab
        val tabMediator = TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position ->
            when (position) {
                0 -> {
                    tab.setText(R.string.yq_Daily)
                }
                1 -> {
                    tab.setText(R.string.yq_Weekly)
                }
                else -> {
                    tab.setText(R.string.yq_Monthly)
                }
            }
        }
        // attach needs the ViewPager2 adapter assigned above, because TabLayoutMediator throws if
        // there is none.
        tabMediator.attach()
        // Tab样式以及选择器Indicator
        val drawable=ContextCompat.getDrawable(context,R.drawable.shape_white_round_15)
        // Created reflectively, which needs a public no-argument constructor.
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        // The !! throws if the drawable resource can't be loaded.
        indicator.setDrawable(drawable!!)
            .setHeight(BaseIndicator.MATCH)
            .setWidth(BaseIndicator.MATCH)
            .bind()
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        // Selected and normal text share size and weight, so only color and the indicator mark the
        // selected tab.
        text.setSelectTextSize(16f)
            .setNormalTextSize(16f)
            .setNormalTextBold(false)
            .setSelectTextBold(false)
            .bind()
        // Opens on the first (Daily) page without a scroll animation.
        binding.vp2.setCurrentItem(0,false)
    }

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * Lets Java code call RankContainerFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(type: Int): RankContainerFragment {
            return RankContainerFragment().apply {
                // Kept in the arguments too, so a fragment the system recreates reads it back.
                this.mType = type
                arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            }
        }
    }
}
