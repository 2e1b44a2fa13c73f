/*
 * A confirmation dialog that shows a title, content, and cancel and confirm buttons. Confirm
 * dismisses the dialog and then runs confirmBlock, while cancel or a tap on the root only
 * dismisses it.
 */
package com.misano.mobile.ui.dialog

import android.content.Context
import android.text.TextUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogAppConfirmLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

/**
 * 应用内确认Dialog
 */
class AppConfirmDialog(
    override val mContext: Context,
    private val title: String,
    private val content: String,
    private var cancelBtnContent: String? = "",
    private var confirmBtnContent: String? = "",
    private val confirmBlock: () -> Unit
) : BaseVBDialog<DialogAppConfirmLayoutBinding>(mContext, DialogAppConfirmLayoutBinding::inflate){

    override var _dialogIsCancelable: Boolean = true

    override fun initView() {
        // Null or empty button texts, including the empty defaults, fall back to the shared Cancel
        // and Confirm strings before the views are filled.
        if (TextUtils.isEmpty(cancelBtnContent)) {
            cancelBtnContent = getString(com.misano.core.R.string.yq_Cancel)
        }
        if (TextUtils.isEmpty(confirmBtnContent)) {
            confirmBtnContent = getString(com.misano.core.R.string.yq_Confirm)
        }

        binding.yqTvTitle.text = title
        binding.yqTvContent.text = content
        binding.tvCancel.text = cancelBtnContent
        binding.tvConfirm.text = confirmBtnContent

        binding.tvCancel.setNoRepeatClick { dismiss() }
        binding.root.setNoRepeatClick { dismiss() }

        binding.tvConfirm.setNoRepeatClick {
            // The dialog is dismissed before confirmBlock runs, so the block runs with the dialog
            // already closing.
            dismiss()
            confirmBlock.invoke()
        }
    }
}
