/*
 * Bottom-anchored rules dialog that slides in with the bottom dialog animation over a light 0.2
 * dim. It can be cancelled, and it closes from the close icon or from a tap anywhere on its
 * content.
 */
package com.misano.mobile.ui.room.redpkg

import android.content.Context
import android.view.Gravity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRedPkgRuleLayoutBinding
import com.yuanqi.hati.R

/**
 * 红包规则弹窗
 * */
class RedPkgRuleDialog(override val mContext: Context) : BaseVBDialog<DialogRedPkgRuleLayoutBinding>(mContext, { from ->
    DialogRedPkgRuleLayoutBinding.inflate(from, null, false)
}) {
    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable: Boolean = true
    override var _dimAmount: Float = 0.2f

    override fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        // Because the root also dismisses the dialog, any tap on the rule text closes it.
        binding.root.setOnClickListener { dismiss() }
    }
}
