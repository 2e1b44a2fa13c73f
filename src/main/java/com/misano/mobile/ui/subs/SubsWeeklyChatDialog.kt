/*
 * Shows a weekly-subscription prompt whose body text comes from a format string filled with a
 * fixed price. Its two buttons share one click handler.
 */
package com.misano.mobile.ui.subs

import android.content.Context
import com.misano.core.R
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogWeeklySubsChatLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class SubsWeeklyChatDialog(
    override val mContext: Context,
) : BaseVBDialog<DialogWeeklySubsChatLayoutBinding>(
    mContext, { inflater ->
        DialogWeeklySubsChatLayoutBinding.inflate(inflater, null, false)
    }) {
    override fun initListener() {
        // The shared handler receives the tapped view as it and branches on it. Only the cancel
        // branch dismisses the dialog.
        setNoRepeatClick(binding.tvCancel, binding.tvSubsNow) {
            when (it) {
                binding.tvCancel -> {
                    dismiss()
                }

                binding.tvSubsNow -> {
                }
            }
        }
    }

    override fun initView() {
        // String.format places the literal price text into the resource's first format
        // placeholder, using the default locale.
        val content =
            String.format(getString(R.string.yq_subs_chat_content), "$0.5")
        binding.tvContent.text = content
    }
}
