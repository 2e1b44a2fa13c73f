/*
 * A bottom sheet holds two ranking pages in a ViewPager2, switched by swiping or by tapping the
 * two titles; the selected title is drawn at full alpha and the other is dimmed. The page adapter
 * and its fragment instances are built in onStart and dropped in onStop, so each start gets fresh
 * fragments.
 */
package com.misano.mobile.ui.room.greedybox

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.DialogGreedyBoxRankAyoutBinding
import com.yuanqi.hati.R

class GreedyBoxRankDialog(val mActivity: FragmentActivity) : BaseVBDialog<DialogGreedyBoxRankAyoutBinding>(
    mActivity, DialogGreedyBoxRankAyoutBinding::inflate
) {
    override val _dialogGravity = Gravity.BOTTOM

    override val _dialogAnimations = R.style.bottom_dialog_anim_style

    override var _dialogIsCancelable = true

    override var _dimAmount: Float = 0.2f

    /**
     * initView fills this list and onStop empties it; createFragment hands out these instances by
     * index.
     */
    private val fragments = mutableListOf<BaseFragmentKt>()

    override fun initView() {
        fragments.add(GreedyBoxRankTodayFragment())
        fragments.add(GreedyBoxRankYesterdayFragment())
        binding.vp2.apply {
            adapter = object : FragmentStateAdapter(mActivity) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): BaseFragmentKt = fragments[position]
            }
        }
    }

    override fun initListener() {
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.titleMyRecords.alpha = 1.0f
                    binding.titleAllRecords.alpha = 0.6f
                } else {
                    binding.titleMyRecords.alpha = 0.6f
                    binding.titleAllRecords.alpha = 1.0f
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
        // A tap that reaches the root view without being consumed by a child also closes the
        // dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the pages after onStop has detached them; an adapter that is already attached
        // is left as is.
        if (binding.vp2.adapter == null) {
            initView()
        }
    }

    override fun onStop() {
        // Detaching the adapter removes the page fragments from the activity's fragment manager.
        binding.vp2.adapter = null
        // Without this clear, the next initView would append two more fragments, giving four pages
        // instead of two.
        fragments.clear()
        super.onStop()
    }
}
