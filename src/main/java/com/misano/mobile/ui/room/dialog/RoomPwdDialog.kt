/*
 * A modal room password prompt that back presses and outside taps cannot cancel, so it closes only
 * through cancel or a successful confirm. Confirm rejects blank input with a toast. Otherwise it
 * passes the entered text to the registered listener and dismisses. If no listener has been set
 * through setPwdListener by then, the password is dropped.
 */
package com.misano.mobile.ui.room.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.misano.core.R
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.databinding.DialogRoomPwdBinding
import com.misano.mobile.utils.DoubleClickGuard

class RoomPwdDialog(
    context: Context
) : AppCompatDialog(context) {

    private val binding: DialogRoomPwdBinding = DialogRoomPwdBinding.inflate(layoutInflater)

    private var mPwdListener: OnPwdListener? = null



    init {
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Makes the window full width, centred, with a 40% dim behind it. It resizes when the soft
        // keyboard opens so the field stays visible.
        window.let {
            val lp: WindowManager.LayoutParams? = it?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.CENTER
            lp?.dimAmount = 0.4f
            it?.attributes = lp
            it?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        binding.etPwd.requestFocus()

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            if (DoubleClickGuard.isFastClick()) return@setOnClickListener
            // The blank check trims characters up to and including space, but the listener
            // receives the untrimmed text. For example, "  ab " is sent with its spaces.
            if (TextUtils.isEmpty(binding.etPwd.text.toString().trim { it <= ' ' })) {
                ToastUtils.show(context.getString(R.string.yq_Enter_password))
                return@setOnClickListener
            }
            mPwdListener?.onInputPwd(binding.etPwd.text.toString())
            dismiss()
        }
    }

    interface OnPwdListener {
        fun onInputPwd(pwd: String)
    }

    /**
     * Replaces any earlier listener. Only the latest one receives the confirmed password.
     */
    fun setPwdListener(listener: OnPwdListener) {
        mPwdListener = listener
    }

}
