/*
 * Inflates its binding once and does all setup in init, so the dialog is ready as soon as it is
 * constructed. A tap outside, the back key or the close view each dismiss it.
 */
package com.misano.mobile.ui.room.spinwheel.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.misano.mobile.databinding.DialogSpinWheelRuleBinding
import com.yuanqi.hati.R

/**
 * The spin wheel's rules: a title and the rule text; the close area or a tap outside closes it.
 */
class SpinWheelRuleDialog(context: Context) : AppCompatDialog(context) {
    private val binding = DialogSpinWheelRuleBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Changes to the attributes take effect once they are assigned back to the window. The
        // dialog is full width, as tall as its content, centred, and dims what lies behind it to
        // 0.4.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        params?.dimAmount = 0.4f
        window?.attributes = params

        binding.tvTitle.setText(R.string.yq_game_rules)
        binding.tvTips.setText(R.string.yq_spin_wheel_rule_tips)
        binding.viewClose.setOnClickListener { dismiss() }
    }
}
