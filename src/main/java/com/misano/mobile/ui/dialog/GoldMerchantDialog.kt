/*
 * Shows a plain notice dialog that closes on a tap of its confirm button or anywhere on its root
 * view.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGoldMerchantLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class GoldMerchantDialog(private val mActivity: Activity) :
    BaseVBDialog<DialogGoldMerchantLayoutBinding>(mActivity, { DialogGoldMerchantLayoutBinding.inflate(it) }) {

    override fun initListener() {
        setNoRepeatClick(binding.yqTvConfirm) {
            dismiss()
        }

        // A click on the root view also closes the dialog, so a tap outside the confirm button is
        // enough to dismiss it.
        setNoRepeatClick(binding.root) {
            dismiss()
        }
    }

    override fun initView() {
    }

}
