/*
 * Bottom-anchored, cancelable rules dialog with a light dim, closed by its close icon or a tap
 * anywhere on its layout.
 */
package com.misano.mobile.ui.room.rocket

import android.app.Activity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGiftRocketRuleLayoutBinding
import com.yuanqi.hati.R

class GiftRocketRuleDialog(private val mActivity: Activity) : BaseVBDialog<DialogGiftRocketRuleLayoutBinding>(
    mActivity, vbBlock = { DialogGiftRocketRuleLayoutBinding.inflate(it, null, false) }
) {

    // 80 equals Gravity.BOTTOM, pinning the dialog to the screen bottom.
    override val _dialogGravity = 80

    override val _dialogAnimations = R.style.bottom_dialog_anim_style

    override var _dialogIsCancelable = true

    override var _dimAmount = 0.2f //Dialog弹窗背景遮罩透明度

    override fun initView() {
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }

        binding.root.setOnClickListener {
            this.dismiss()
        }
    }
}
