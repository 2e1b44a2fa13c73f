/*
 * A bottom sheet dialog that pages between two record lists in a ViewPager2, with two tab titles
 * whose alpha follows the selected page. initView fills the fragment list and builds the pager
 * adapter from it. onStop detaches the adapter and empties the list, and onStart rebuilds both
 * when it finds no adapter, so every showing gets new page fragments.
 */
package com.misano.mobile.ui.room.speedracing

import android.view.Gravity

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.DialogSpeedRacingRecordLayoutBinding
import com.yuanqi.hati.R

class SpeedRacingRecordDialog(val mActivity: FragmentActivity) :
    BaseVBDialog<DialogSpeedRacingRecordLayoutBinding>(
        mContext = mActivity,
        vbBlock = DialogSpeedRacingRecordLayoutBinding::inflate
    ) {
    /**
     * 自定义弹窗的动画
     */
    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style

    /**
     * 底部
     */
    override val _dialogGravity: Int
        get() = Gravity.BOTTOM

    /**
     * 能否取消
     */
    override var _dialogIsCancelable: Boolean = true

    /**
     * 背景变暗程度
     */
    override var _dimAmount: Float = 0.2f

    /**
     * Filled by initView and emptied in onStop; the adapter reads it directly, so index 0 pairs
     * with titleMyRecords and index 1 with titleAllRecords.
     */
    private val fragments = mutableListOf<BaseFragmentKt>()


    override fun initListener() {
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The selected title gets alpha 1 and the other 0.6; any position other than 0 counts
            // as the second page.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.titleMyRecords.alpha = 1f
                    binding.titleAllRecords.alpha = 0.6f
                } else {
                    binding.titleMyRecords.alpha = 0.6f
                    binding.titleAllRecords.alpha = 1f
                }
            }
        })
        binding.titleMyRecords.setOnClickListener { binding.vp2.currentItem = 0 }
        binding.titleAllRecords.setOnClickListener { binding.vp2.currentItem = 1 }
        binding.ivClose.setOnClickListener { dismiss() }

        // A click on the root view dismisses the dialog, just like ivClose.
        binding.root.setOnClickListener { dismiss() }
    }

    override fun initView() {

        fragments.add(SpeedRacingRecordMyFragment())
        fragments.add(SpeedRacingRecordAllFragment())

        // createFragment hands back the stored instances rather than new ones, so each page is the
        // object held in fragments.
        binding.vp2.adapter = object : FragmentStateAdapter(mActivity) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
    }

    override fun onStart() {
        super.onStart()
        // Without this guard a second initView would append two more fragments, leaving four
        // entries in the list.
        if (binding.vp2.adapter == null) {
            initView()
        }
    }

    override fun onStop() {
        // Detaching the adapter removes the page fragments from the activity's fragment manager.
        binding.vp2.adapter = null
        // Clearing the list lets the next initView start from an empty list instead of adding to
        // the old entries.
        fragments.clear()
        super.onStop()
    }
}
