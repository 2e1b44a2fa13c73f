/*
 * Hosts five ranking pages in a ViewPager2 with a tab bar: Billionaire, Star, Family, Couple and
 * Room, in that order. The caller's ranking type picks the opening page, and mCurrentPosition
 * tracks the page on screen after each swipe. That position drives the header background and which
 * help dialog opens. While the activity is set up, a repeating interval posts RankCountdownEvent,
 * and that event is what advances every RankPageCountdownView on the pages.
 */
package com.misano.mobile.ui.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.core.eventbus.RankCountdownEvent
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.ext.rxInterval
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRankMainLayoutBinding

import org.greenrobot.eventbus.EventBus

class RankMainActivity : BaseActivityKt() {

    /**
     * Lazy, so the layout is inflated the first time initViewBinding or initViews touches binding.
     */
    private val binding: ActivityRankMainLayoutBinding by lazy {
        ActivityRankMainLayoutBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Holds a tab index from 0 to 4, not a ranking type. It is set first from the intent and then
     * by every page change.
     */
    private var mCurrentPosition = 0
    private val mOnVp2PageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mCurrentPosition = position
            setPageBackground(position)
        }
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

    /**
     * Hides the couple overlay first, so it only stays visible while the Couple page is selected
     * and disappears after swiping away from it.
     */
    private fun setPageBackground(position: Int) {
        binding.vCoupleBg.invisible()
        when (position) {
            INDEX_BILL -> {
                binding.imgBg.setImageResource(com.yuanqi.hati.R.drawable.bg_rank_billionaire)
            }
            INDEX_STAR -> {
                binding.imgBg.setImageResource(com.yuanqi.hati.R.drawable.bg_rank_star)
            }
            INDEX_FAMILY -> {
                binding.imgBg.setImageResource(com.yuanqi.hati.R.drawable.family_rank_top_bg)
            }
            INDEX_COUPLE -> {
                binding.imgBg.setImageResource(com.yuanqi.hati.R.drawable.bg_rank_couple)
                binding.vCoupleBg.visible()
            }
            else /*INDEX_ROOM */-> {
                binding.imgBg.setImageResource(com.yuanqi.hati.R.drawable.bg_rank_room)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing intent or extra falls back to type 1, which is the Billionaire page at index
        // 0.
        val type = intent?.getIntExtra(TYPE, 1) ?: 1
        binding.imgBg.drawable?.isAutoMirrored = true
        val backParams = binding.imgBack.layoutParams as ConstraintLayout.LayoutParams
        // Uses the status bar height but never more than 41dp. For example, a 24dp status bar
        // gives 24dp, and a 48dp one is capped at 41dp.
        backParams.topMargin = BarUtils.getStatusBarHeight().coerceAtMost(DensityUtils.dp2px(41f))
        binding.imgBack.layoutParams = backParams
        // The order of this list fixes the tab index of each type: 1 to 0, 2 to 1, 4 to 2, 5 to 3
        // and 3 to 4. It must match the INDEX_ constants, because backgrounds, titles and help
        // texts are chosen by index.
        val fragments = arrayListOf<RankContainerFragment>().apply {
            add(RankContainerFragment.newInstance(1))
            add(RankContainerFragment.newInstance(2))
            add(RankContainerFragment.newInstance(4))
            add(RankContainerFragment.newInstance(5))
            add(RankContainerFragment.newInstance(3))
        }
        // Turns the requested type into its index. For example, type 5 gives index 3 (Couple). A
        // type that is not in the list leaves the index at 0.
        fragments.forEachIndexed { index, fragment ->
            if (fragment.mType == type) {
                mCurrentPosition = index
            }
        }
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // Returns the instance built above rather than creating a new fragment for each
            // position.
            override fun createFragment(position: Int): RankContainerFragment {
                return fragments[position]
            }
        }
        binding.vp2.adapter = adapter
        binding.vp2.registerOnPageChangeCallback(mOnVp2PageChange)
        // Tab titles are chosen by index with the same mapping as the backgrounds. attach() links
        // the tabs to the pager, so tapping a tab changes the page.
        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position ->
            when (position) {
                INDEX_BILL -> {
                    tab.setText(R.string.Billionaire)
                }
                INDEX_STAR -> {
                    tab.setText(R.string.Star)
                }
                INDEX_FAMILY -> {
                    tab.setText(R.string.yq_Family)
                }
                INDEX_COUPLE -> {
                    tab.setText(R.string.yq_str_couple)
                }
                else /*INDEX_ROOM */-> {
                    tab.setText(R.string.yq_Room)
                }
            }
        }.attach()
        //设置指示器
        val mIndicatorDrawable = ContextCompat.getDrawable(this, R.drawable.shape_white_round_15)
        // Both tab helpers are created by reflection, so each needs a constructor with no
        // parameters. The indicator is a 28dp by 3dp rounded white bar.
        val indicatorParamsFactory = CustomIndicator::class.java.newInstance()
        indicatorParamsFactory.bindTabLayout(binding.tabLayout)
        indicatorParamsFactory
                .setDrawable(mIndicatorDrawable!!)
                .setWidth(resources.getDimensionPixelSize(R.dimen.dp_28))
                .setHeight(resources.getDimensionPixelSize(R.dimen.dp_3))
                .bind()
        // Selected tabs use 16sp bold text, and the others use 14sp regular.
        val textParamsFactory = BaseText::class.java.newInstance()
        textParamsFactory.bindTabLayout(binding.tabLayout)
        textParamsFactory
                .setSelectTextSize(16F)
                .setNormalTextSize(14F)
                .setNormalTextBold(false)
                .setSelectTextBold(true)
                .bind()
        // Sets the background directly instead of relying on the page-change callback, then jumps
        // to the starting page without the scroll animation.
        setPageBackground(mCurrentPosition)
        binding.vp2.setCurrentItem(mCurrentPosition, false)
        binding.imgBack.setOnClickListener { finish() }
        binding.imgHelp.setOnClickListener {
            // Every one of the five indices has its own title and help text, so this when needs no
            // else branch.
            when(mCurrentPosition){
                INDEX_BILL -> dialogManager.showOkDialog(getString(R.string.Billionaire),getString(R.string.Ranking_help_bill), getString(R.string.yq_ok), true, null)
                INDEX_STAR -> dialogManager.showOkDialog(getString(R.string.Star),getString(R.string.Ranking_help_star), getString(R.string.yq_ok), true, null)
                INDEX_FAMILY -> dialogManager.showOkDialog(getString(R.string.yq_Family),getString(R.string.Ranking_help_family), getString(R.string.yq_ok), true, null)
                INDEX_COUPLE -> dialogManager.showOkDialog(getString(R.string.yq_str_couple),getString(R.string.Ranking_help_couple), getString(R.string.yq_ok), true, null)
                INDEX_ROOM -> dialogManager.showOkDialog(getString(R.string.yq_Room),getString(R.string.Ranking_help_room), getString(R.string.yq_ok), true, null)
            }

        }
        // Each tick of rxInterval posts one RankCountdownEvent. Only countdown views that are
        // attached and started react to it.
        rxInterval { EventBus.getDefault().post(RankCountdownEvent()) }.hold()
    }

    override fun onDestroy() {
        // Removes the page callback and closes any open help dialog before the base class tears
        // down.
        binding.vp2.unregisterOnPageChangeCallback(mOnVp2PageChange)
        dialogManager.dismissDialog()
        super.onDestroy()
    }

    companion object {
        private const val TYPE = "TYPE"
        private const val INDEX_BILL = 0
        private const val INDEX_STAR = 1
        private const val INDEX_FAMILY = 2
        private const val INDEX_COUPLE = 3
        private const val INDEX_ROOM = 4


        /**
         * selectType is a ranking type, not a tab index. For example, start(context, 3) opens the
         * Room page at index 4. A null context does nothing.
         */
        fun start(context: Context?, selectType: Int) {
            context?.apply {
                val intent = Intent(this, RankMainActivity::class.java)
                val bundle = Bundle()
                bundle.putInt(TYPE, selectType)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }


    }
}
