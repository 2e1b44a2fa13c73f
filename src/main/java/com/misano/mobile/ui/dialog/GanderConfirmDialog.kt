/*
 * Asks the user to confirm a gender choice before continuing. initView fills the submit button
 * with one of two gradient color pairs and matching wording, chosen by isMan. Both buttons dismiss
 * first; cancel then logs an event, and submit runs black, so the confirmed action is carried out
 * by the caller.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity

import com.blankj.utilcode.util.ColorUtils
import com.misano.framework.fbLoginRegister
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGanderConfimLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class GanderConfirmDialog(private val mActivity: Activity, private val isMan: Boolean, private val black: () -> Unit) : BaseVBDialog<DialogGanderConfimLayoutBinding>(mActivity, DialogGanderConfimLayoutBinding::inflate){


    override var _dialogIsCancelable: Boolean = true

    override fun initListener() {
        // One listener serves both views and branches on which view was clicked.
        setNoRepeatClick(binding.stvCancel, binding.stvSubmit) { v ->
            when (v) {
                binding.stvCancel -> {
                    dismiss()
                    Unit.fbLoginRegister(1219)
                }

                binding.stvSubmit -> {
                    dismiss()
                    black()
                }
            }
        }

    }

    override fun initView() {
        // The colors are set inside apply, and intoBackground then uses that builder to paint the
        // button.
        binding.stvSubmit.shapeDrawableBuilder.apply {
            if (isMan) {
                setSolidGradientColors(ColorUtils.getColor(R.color.yq_color_FF1FC2FF), ColorUtils.getColor(R.color.yq_color_FF65A6FF))
            } else {
                setSolidGradientColors(ColorUtils.getColor(R.color.yq_color_ff8e54ff), ColorUtils.getColor(R.color.yq_color_ffff44ff))
            }
        }.intoBackground()
        binding.stvSubmit.text = if (isMan) {
            getString(com.misano.core.R.string.yq_str_complete_profile_confirm_man)
        } else {
            getString(com.misano.core.R.string.yq_str_complete_profile_confirm_woman)
        }
    }
}
