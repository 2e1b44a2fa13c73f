/*
 * Shows a notice styled with SpanUtils, with cancel and confirm buttons sharing one click handler.
 * Cancel only dismisses, while confirm dismisses and then invokes black. The text is built once in
 * initView, and the handler is attached in initListener.
 */
package com.misano.mobile.ui.onetoone.dialog

import android.app.Activity
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.R
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallTimeInsufficientLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class CallTimeInsufficientDialog(
    private val mActivity: Activity,
    private val black: () -> Unit
) : BaseVBDialog<DialogCallTimeInsufficientLayoutBinding>(mActivity, DialogCallTimeInsufficientLayoutBinding::inflate) {
    override fun initListener() {
        setNoRepeatClick(binding.yqTvCancel, binding.yqTvConfirm) {
            // The handler receives the clicked view and branches on its identity; any other view
            // does nothing.
            when (it) {
                binding.yqTvCancel -> dismiss()
                binding.yqTvConfirm -> {
                    dismiss()
                    black()
                }
            }
        }
    }

    override fun initView() {
        // Joins the first string resource, the literal 0:38 in a second color, two line breaks and
        // the second resource; each setForegroundColor colors the span appended just before it.
        SpanUtils.with(binding.yqTvContent)
            .append(getString(R.string.yq_str_call_call_time_inadequate_content_1))
            .setForegroundColor(Color.parseColor("#767676"))
            .append("0:38")
            .setForegroundColor(Color.parseColor("#F84777"))
            .appendLine()
            .appendLine()
            .append(getString(R.string.yq_str_call_call_time_inadequate_content_2))
            .setForegroundColor(Color.parseColor("#767676"))
            .create()
    }
}
