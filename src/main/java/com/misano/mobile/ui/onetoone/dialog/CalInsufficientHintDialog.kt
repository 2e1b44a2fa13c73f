package com.misano.mobile.ui.onetoone.dialog

import android.app.Activity
import android.graphics.Color

import com.blankj.utilcode.util.SpanUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallInsufficientHintLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class CalInsufficientHintDialog(private val mActivity: Activity,private val black:()->Unit) : BaseVBDialog<DialogCallInsufficientHintLayoutBinding>(mActivity, inflate = {
    DialogCallInsufficientHintLayoutBinding.inflate(it)
}) {

    override fun initView() {
        // The duration is fixed text and is not computed from a balance. It is shown in its own
        // colour between the first and second content strings.
        val duration = "0:38"
        SpanUtils
            .with(binding.yqTvContent)
            .append(getString(com.misano.core.R.string.yq_str_call_call_time_inadequate_content_1))
            .setForegroundColor(Color.parseColor("#767676"))
            .append(duration)
            .setForegroundColor(Color.parseColor("#F84777"))
            .appendLine()
            .appendLine()
            .append(getString(com.misano.core.R.string.yq_str_call_call_time_inadequate_content_2))
            .setForegroundColor(Color.parseColor("#767676"))
            .appendLine()
            .appendLine()
            .append(getString(com.misano.core.R.string.yq_str_call_call_time_inadequate_content_3))
            .setForegroundColor(Color.parseColor("#767676"))
            .create()
    }

    override fun initListener() {
        setNoRepeatClick(binding.yqTvCancel){
            // The dialog is dismissed before black() runs, so the callback always runs with the
            // dialog already closed.
            dismiss()
            black()
        }
    }
}
