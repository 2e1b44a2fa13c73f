/*
 * Shows a room's PK records in a bottom dialog with two tabs, backed by a ViewPager2: the first
 * tab holds PKRecord1v1Fragment and the second PKRecordTeamFragment, both given roomId. initView
 * builds the pager, labels the tabs and styles the indicator and tab text. onStop detaches the
 * pager adapter; onStart builds a new adapter with fresh fragments only when none is attached,
 * which is the case after a stop.
 */
package com.misano.mobile.ui.room.pk

import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogPkRecordLayoutBinding
import com.misano.mobile.view.SimpleFragmentStateAdapterAct
import com.yuanqi.hati.R

class PKRecordDialog(private val mActivity: FragmentActivity, val roomId: Long) :
    BaseVBDialog<DialogPkRecordLayoutBinding>(
        mActivity,
        { inflater -> DialogPkRecordLayoutBinding.inflate(inflater, null, false) }) {
    override var _dialogIsCancelable: Boolean = true
    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override var _dimAmount: Float = 0.2f

    // The var _dimAmount already has a JVM setter named set_dimAmount, so this function needs
    // another JVM name to avoid a signature clash.
    @JvmName("setDimAmountValue")
    fun set_dimAmount(dimAmount: Float) {
        _dimAmount = dimAmount
    }

    override fun initView() {
        // toolbar
        binding.toolbar.ivLeft.isAutoMirrored()
        binding.toolbar.setOnBackBtnListener { this.dismiss() }
        // Taps on the root that no child consumes close the dialog.
        binding.root.setOnClickListener { dismiss() }
        // viewpager
        val fragments: MutableList<Fragment> = mutableListOf<Fragment>().apply {
            add(PKRecord1v1Fragment.newInstance(roomId))
            add(PKRecordTeamFragment.newInstance(roomId))
        }
        // With only two pages, a limit equal to the page count keeps both fragments alive while
        // the user switches tabs.
        binding.vp2.offscreenPageLimit = fragments.size
        binding.vp2.adapter = SimpleFragmentStateAdapterAct(fragments, mActivity)
        // Tab labels follow the fragment order above: position 0 is the 1v1 list, and any other
        // position gets the team label.
        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position ->
            if (position == 0) {
                tab.text = getString(com.misano.core.R.string.yq_All_Mic)
            } else {
                tab.text = getString(com.misano.core.R.string.yq_Team)
            }
        }.attach()

        val drawableIndicator = ContextCompat.getDrawable(mActivity, R.drawable.shape_app_color_f7da7a_round_15)
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        // The non-null assertion throws if the drawable cannot be loaded.
        indicator.setDrawable(drawableIndicator!!)
            .setWidth(mActivity.resources.getDimensionPixelSize(com.misano.core.R.dimen.dp_28))
            .setHeight(mActivity.resources.getDimensionPixelSize(com.misano.core.R.dimen.dp_3)).bind()
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        // Both states use 14sp, so selection changes only the weight, to bold.
        text.setSelectTextSize(14f).setNormalTextSize(14f)
            .setNormalTextBold(false).setSelectTextBold(true).bind()
    }

    override fun onStart() {
        super.onStart()
        // A non-null adapter means initView's adapter is still attached, so nothing is rebuilt.
        if (binding.vp2.adapter == null) {
            binding.vp2.adapter = SimpleFragmentStateAdapterAct(listOf(PKRecord1v1Fragment.newInstance(roomId), PKRecordTeamFragment.newInstance(roomId)), mActivity)
        }
    }

    override fun onStop() {
        // Detaching the adapter removes the page fragments from the activity's fragment manager.
        binding.vp2.adapter = null
        super.onStop()
    }
}
