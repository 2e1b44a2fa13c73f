/*
 * Shows a dialog with caller-supplied title and body text and no other behaviour. Both of its
 * buttons only dismiss it.
 */
package com.misano.mobile.ui.subs

import android.content.Context
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogSubsSuccessLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class SubsSuccessDialog(
    override val mContext: Context,
    val title: String,
    val content: String
) : BaseVBDialog<DialogSubsSuccessLayoutBinding>(
    mContext, { inflater ->
        DialogSubsSuccessLayoutBinding.inflate(inflater, null, false)
    }) {
    override fun initListener() {
        // A single handler is registered for both the got-it button and the close icon, so either
        // tap dismisses.
        setNoRepeatClick(binding.tvGotIt, binding.ivClose) {
            dismiss()
        }
    }

    override fun initView() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }
}
