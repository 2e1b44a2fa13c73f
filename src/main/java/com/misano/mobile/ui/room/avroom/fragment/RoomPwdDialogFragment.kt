/*
 * Shows a password prompt with a title and two buttons whose labels come from fragment arguments.
 * The labels are read in onCreate and applied in onViewCreated. Button taps go through onClick to
 * the optional OnDialogBtnClickListener, and confirm is blocked with a toast when the trimmed
 * input is empty.
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.misano.core.R
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.databinding.LayoutPicLoginDialogBinding

class RoomPwdDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var binding: LayoutPicLoginDialogBinding
    /**
     * Set by the caller after construction; while it is null, taps do nothing beyond the
     * empty-input check.
     */
    var onDialogBtnClickListener: OnDialogBtnClickListener? = null
    private var mTitle: String? = null
    private var mOk: String? = null
    private var mCancel: String? = null

    companion object {
        /**
         * Labels are stored as arguments so they are restored with the fragment; null labels are
         * accepted and give empty button text.
         */
        fun newInstance(title: String?, okLabel: String?, cancelLabel: String?): RoomPwdDialogFragment {
            val fragment = RoomPwdDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("okLabel", okLabel)
            args.putString("cancelLabel", cancelLabel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Exceptions thrown while dismissing are printed instead of propagated.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel only notifies the listener and does not dismiss the dialog itself.
            R.id.yq_btn_cancel -> if (onDialogBtnClickListener != null) {
                onDialogBtnClickListener!!.onBtnCancel()
            }
            com.yuanqi.hati.R.id.yq_btn_confirm -> {
                // The trim drops every character up to and including space, control characters
                // too, and only for the emptiness check; for example "   " is rejected.
                val pwd = binding.yqPicLoginInput.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(R.string.yq_Enter_password)
                    return
                }
                if (onDialogBtnClickListener != null) {
                    // The listener gets the untrimmed text, so spaces around a non-blank password
                    // are kept.
                    onDialogBtnClickListener!!.onBtnConfirm(binding.yqPicLoginInput.text.toString())
                }
            }
            else -> {}
        }
    }

    interface OnDialogBtnClickListener  {
        fun onBtnConfirm(pwd: String?)
        fun onBtnCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mTitle = arguments!!.getString("title")
            mOk = arguments!!.getString("okLabel")
            mCancel = arguments!!.getString("cancelLabel")
        }
        // Back presses and outside taps do not close the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPicLoginDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.yqPicLoginInput.requestFocus()
        // dialog!! assumes the fragment is being shown as a dialog; resize mode lets the window
        // shrink for the keyboard so the input stays visible.
        val window = dialog!!.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.yqPicLoginTitle.text = mTitle
        binding.yqBtnCancel.text = mCancel
        binding.yqBtnConfirm.text = mOk
        binding.yqBtnConfirm.setOnClickListener(this)
        binding.yqBtnCancel.setOnClickListener(this)
    }

    fun refreshFailText() {
        // Hides the failure message. It touches the lateinit binding, so calling it before
        // onCreateView throws.
        binding.yqPicLoginFailMsg.visibility = View.GONE
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // When the manager is destroyed or has saved state, the show request is silently dropped
        // instead of committing a transaction that would throw.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }
}
