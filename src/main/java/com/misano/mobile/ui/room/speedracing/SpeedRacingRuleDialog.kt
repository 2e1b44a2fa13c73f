/*
 * Bottom dialog that shows the rules layout with a 0.2 dim and can be cancelled. It closes when
 * the close icon is tapped.
 */
package com.misano.mobile.ui.room.speedracing

import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogSpeedRacingRuleLayoutBinding
import com.yuanqi.hati.R

class SpeedRacingRuleDialog(
    val mActivity: FragmentActivity,
) : BaseVBDialog<DialogSpeedRacingRuleLayoutBinding>(
    mContext = mActivity,
    vbBlock = { DialogSpeedRacingRuleLayoutBinding.inflate(it) },
) {

    override val _dialogGravity: Int
        get() = Gravity.BOTTOM

    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style

    override var _dialogIsCancelable: Boolean = true

    override var _dimAmount: Float = 0.2F

    override fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // A tap anywhere on the root view also closes it, not only the close icon.
        binding.root.setOnClickListener {
            dismiss()
        }
    }
}
