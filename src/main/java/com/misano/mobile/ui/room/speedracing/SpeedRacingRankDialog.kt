/*
 * Shows a bottom-anchored dialog whose ViewPager2 pages through two rank fragments, with two title
 * views acting as tabs. initView builds the fragment list and the adapter. onStart rebuilds them
 * only when the adapter is null, and onStop clears both, so each start gets fresh fragment
 * instances. Selecting a page dims the inactive title to 0.6 alpha, tapping a title switches
 * pages, and the close icon or root view dismisses the dialog.
 */
package com.misano.mobile.ui.room.speedracing

import android.view.Gravity

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.DialogSpeedRacingRankAyoutBinding
import com.yuanqi.hati.R

class SpeedRacingRankDialog(val mActivity: FragmentActivity) :
    BaseVBDialog<DialogSpeedRacingRankAyoutBinding>(mActivity, DialogSpeedRacingRankAyoutBinding::inflate) {


    /**
     * Holds the page fragments in page order; initView fills it and onStop empties it, and its
     * size is the adapter's item count.
     */
    private val fragments = mutableListOf<BaseFragmentKt>()

    override val _dialogGravity: Int = Gravity.BOTTOM

    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style

    override var _dialogIsCancelable: Boolean = true

    override var _dimAmount: Float = 0.2F

    override fun initListener() {
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 is the first fragment added in initView and pairs with
                // titleMyRecords; any other position highlights titleAllRecords.
                if (position == 0) {
                    binding.titleMyRecords.alpha = 1F
                    binding.titleAllRecords.alpha = 0.6F
                } else {
                    binding.titleMyRecords.alpha = 0.6F
                    binding.titleAllRecords.alpha = 1F
                }
            }
        })
        binding.titleMyRecords.setOnClickListener {
            binding.vp2.currentItem = 0
        }

        binding.titleAllRecords.setOnClickListener {
            binding.vp2.currentItem = 1
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // A click that reaches the root view dismisses the dialog, the same as the close icon.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        // The order of these adds fixes page positions: 0 is the today fragment and 1 the
        // yesterday fragment, which the title click handlers above rely on.
        fragments.add(SpeedRacingRankTodayFragment())
        fragments.add(SpeedRacingRankYesterdayFragment())
        binding.vp2.adapter = object : FragmentStateAdapter(mActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // Returns the stored instance rather than creating one, so the list and adapter must
            // be rebuilt together, as onStart and onStop do.
            override fun createFragment(position: Int): BaseFragmentKt {
                return fragments[position]
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A null adapter means the pages were torn down in onStop or not yet built; checking it
        // keeps initView from appending a second pair of fragments to the list.
        if (binding.vp2.adapter == null) {
            initView()
        }
    }

    override fun onStop() {
        // Detaching the adapter removes the page fragments from the activity's fragment manager.
        binding.vp2.adapter = null
        // Emptied after the adapter is detached so that the next initView starts from an empty
        // list instead of growing to four pages.
        fragments.clear()
        super.onStop()
    }
}
