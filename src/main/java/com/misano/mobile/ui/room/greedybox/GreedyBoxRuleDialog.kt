/*
 * Shows the game rules in a bottom-sliding, cancelable dialog with a light dim. initView wires
 * both the close icon and the whole root view to dismiss.
 */
package com.misano.mobile.ui.room.greedybox

import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGreedyBoxRuleLayoutBinding
import com.yuanqi.hati.R

class GreedyBoxRuleDialog(
    val mActivity: FragmentActivity,
) : BaseVBDialog<DialogGreedyBoxRuleLayoutBinding>(
    mActivity,
    vbBlock = DialogGreedyBoxRuleLayoutBinding::inflate
) {

    override val _dialogGravity: Int
        get() = Gravity.BOTTOM
    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style

    override var _dialogIsCancelable: Boolean = true

    
    override var _dimAmount: Float = 0.2f
    override fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Clicks on the root also dismiss, so a tap anywhere on the content that no child consumes
        // closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
    }


}
