/*
 * Shows a bottom dialog with two record lists in a ViewPager2: FVRecordFragment on page 0 and
 * FVAllRecordFragment on page 1. Two title views act as tab headers. onCreateView sets up the
 * window. onViewCreated then builds the pager and wires the header clicks. Swiping and tapping
 * both go through tabSelect, which keeps one header selected. The page-change callback is
 * registered in initView and removed in dismiss.
 */
package com.misano.mobile.ui.room.fv

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.FragmentGlobalTravelRecordMainBinding
import com.yuanqi.hati.R

class FVRecordMainDialog : BaseDialogFragment() {

    private lateinit var mBinding: FragmentGlobalTravelRecordMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated against the window's content view but not attached to it. The
        // framework attaches the returned root.
        mBinding = FragmentGlobalTravelRecordMainBinding.inflate(
            inflater,
            dialog?.window?.findViewById(android.R.id.content),
            false
        )
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val params = it.attributes
            // The dim flag is set but with zero amount, so the screen behind is not darkened.
            params.dimAmount = 0.0f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.bottom_dialog_anim_style)
            isCancelable = true
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onClick()
    }

    private fun initView() {
        mBinding.yqBackIv.setOnClickListener { dismiss() }
        val fragments = ArrayList<Fragment>()
        fragments.add(FVRecordFragment.newInstance())
        fragments.add(FVAllRecordFragment.newInstance())
        // The limit equals the page count, so neither page is destroyed when the user switches
        // tabs, and a list is not loaded again.
        mBinding.vp2.offscreenPageLimit = fragments.size
        // Each position returns the same prebuilt fragment from the list instead of a new
        // instance.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this@FVRecordMainDialog) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBinding.vp2.registerOnPageChangeCallback(mOnPageChangeCallback)
        mBinding.vp2.setCurrentItem(0)
        // The left header is marked here to match page 0, without waiting for the callback.
        mBinding.tvTitleLeft.isSelected = true
    }

    /**
     * This property is set at construction, before onViewCreated runs, so it exists when initView
     * registers it.
     */
    private val mOnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabSelect(position)
            }
        }

    private fun onClick() {
        mBinding.tvTitleLeft.setOnClickListener {
            // The header changes at once. The page change that follows calls tabSelect again with
            // the same position.
            tabSelect(0)
            mBinding.vp2.setCurrentItem(0)
        }
        mBinding.tvTitleRight.setOnClickListener {
            tabSelect(1)
            mBinding.vp2.setCurrentItem(1)
        }
    }

    /**
     * Any position other than 0 or 1 leaves both headers as they are.
     */
    private fun tabSelect(position: Int) {
        if (position == 0) {
            mBinding.tvTitleRight.isSelected = false
            mBinding.tvTitleLeft.isSelected = true
        } else if (position == 1) {
            mBinding.tvTitleRight.isSelected = true
            mBinding.tvTitleLeft.isSelected = false
        }
    }

    override fun dismiss() {
        // The callback is removed before the dialog closes, so it is not called after dismissal.
        mBinding.vp2.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        super.dismiss()
    }

    fun show(manager: FragmentManager) {
        // The class's simple name is used as the fragment tag.
        showDialog(manager, FVRecordMainDialog::class.simpleName)
    }
}
