/*
 * Shows a subscription-retention dialog whose body mixes two colours around a fixed price. Its
 * subscribe button runs a caller-supplied action and then closes, while the close icon only
 * closes.
 */
package com.misano.mobile.ui.subs

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogSubsRetainLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class SubsRetainDialog(
    override val mContext: Context,
    val block: () -> Unit,
) : BaseVBDialog<DialogSubsRetainLayoutBinding>(
    mContext, { inflater ->
        DialogSubsRetainLayoutBinding.inflate(inflater, null, false)
    }) {
    override fun initListener() {
        // The caller's action runs before dismiss(), so it executes while the dialog is still
        // showing.
        setNoRepeatClick(binding.tvSubsNow) {
            block.invoke()
            dismiss()
        }

        setNoRepeatClick(binding.ivClose) { dismiss() }
    }

    override fun initView() {
        // Each setForegroundColor styles the segment appended just before it. A segment with no
        // following colour call keeps the TextView's own colour, and create() writes the finished
        // text into tvContent.
        SpanUtils.with(binding.tvContent)
            .append(getString(com.misano.core.R.string.yq_subs_retalin_1))
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.yq_color_767676))
            .append(" $0.07 ")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.yq_color_F84777))
            .append(getString(com.misano.core.R.string.yq_subs_retalin_2))
            .append("")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.yq_color_F84777))
            .append(getString(com.misano.core.R.string.yq_subs_retalin_3))
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.yq_color_767676))
            .create()
    }
}
