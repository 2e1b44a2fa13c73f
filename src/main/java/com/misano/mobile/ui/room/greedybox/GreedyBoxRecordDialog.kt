/*
 * Shows a bottom dialog with two ViewPager2 pages: the user's own records at index 0 and all
 * records at index 1. Tapping a title moves the pager to its page. Each page change sets the
 * selected title's alpha to 1 and dims the other to 0.6. initView fills the fragment list and
 * creates the adapter. onStop drops both, and onStart builds them again whenever the adapter is
 * null, so each showing gets new page fragments.
 */
package com.misano.mobile.ui.room.greedybox

import android.view.Gravity

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.DialogGreedyBoxRecordLayoutBinding
import com.yuanqi.hati.R

class GreedyBoxRecordDialog(val mActivity: FragmentActivity) : BaseVBDialog<DialogGreedyBoxRecordLayoutBinding>(mActivity, DialogGreedyBoxRecordLayoutBinding::inflate) {

    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable: Boolean = true
    override var _dimAmount: Float = 0.2f

    /**
     * The order of this list is the page index. Both the title click handlers and the alpha switch
     * assume index 0 is the user's records and index 1 is all records.
     */
    private val fragments = mutableListOf<BaseFragmentKt>()

    /**
     * The JVM name is changed because the setter generated for the _dimAmount property would
     * otherwise have the same JVM signature as this method.
     */
    @JvmName("setDimAmountValue")
    fun set_dimAmount(dimAmount: Float) {
        this._dimAmount = dimAmount
    }

    override fun initListener() {
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position other than 0 is treated as the all-records page.
                if (position == 0) {
                    binding.titleMyRecords.alpha = 1f
                    binding.titleAllRecords.alpha = 0.6f
                } else {
                    binding.titleMyRecords.alpha = 0.6f
                    binding.titleAllRecords.alpha = 1f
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
            this.dismiss()
        }
        binding.root.setOnClickListener {
            this.dismiss()
        }
    }

    override fun initView() {
        fragments.add(GreedyBoxRecordMyFragment())
        fragments.add(GreedyBoxRecordAllFragment())

        binding.vp2.adapter = object : FragmentStateAdapter(mActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // This returns the instances already held in the list instead of creating new
            // fragments.
            override fun createFragment(position: Int): BaseFragmentKt = fragments[position]
        }
    }

    override fun onStart() {
        super.onStart()
        // The null check keeps initView from adding a second pair of fragments to the list while
        // the adapter is still attached.
        if (binding.vp2.adapter == null) {
            initView()
        }
    }

    override fun onStop() {
        super.onStop()
        // Dropping the adapter removes its page fragments from the activity's fragment manager.
        binding.vp2.adapter = null
        // The list is cleared so the next initView starts empty. Without it, getItemCount would
        // return 4 after the dialog is reopened.
        fragments.clear()
    }
}
