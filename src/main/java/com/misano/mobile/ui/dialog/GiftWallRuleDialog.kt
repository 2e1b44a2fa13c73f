/*
 * Shows the gift wall rules in a cancelable dialog that closes from its close icon.
 */
package com.misano.mobile.ui.dialog

import android.content.Context
import android.view.ViewGroup

import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGiftWallRuleLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class GiftWallRuleDialog(override val  mContext: Context):
    BaseVBDialog<DialogGiftWallRuleLayoutBinding>(mContext, DialogGiftWallRuleLayoutBinding::inflate){

    override var _dialogIsCancelable: Boolean = true

    /**
     * WRAP_CONTENT lets the rule content set the dialog height instead of a fixed size.
     */
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
        binding.ivClose.setNoRepeatClick {
            dismiss()
        }
    }

}
