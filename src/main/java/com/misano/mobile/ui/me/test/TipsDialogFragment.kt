/*
 * Shows a dialog fragment with a title, a message and two buttons, and either button closes it.
 * newInstance stores the text both in fields and in the arguments Bundle. initView reads the text
 * from the arguments, falls back to the fields, and puts it into the views.
 */
package com.misano.mobile.ui.me.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.misano.mobile.base.dialog.BaseAppDialogFragment
import com.misano.mobile.databinding.DialogTipsFragLayoutBinding

class TipsDialogFragment : BaseAppDialogFragment<DialogTipsFragLayoutBinding>() {

    /**
     * Both stay empty until newInstance sets them; initView reads them back from the arguments
     * and copies them into the views.
     */
    private var title = ""
    private var message = ""

    override fun initData() {}

    override fun initView() {
        // If the arguments or the key are missing, the field keeps its current value.
        title = arguments?.getString(KEY_TITLE) ?: title
        message = arguments?.getString(KEY_MESSAGE) ?: message
        binding.tvTitle.text = title
        binding.tvMessage.text = message
    }

    override fun setListeners() {
        // Both buttons do the same thing; neither one returns a result.
        binding.btnPositive.setOnClickListener {
            safeDismiss()
        }
        binding.btnNegative.setOnClickListener {
            safeDismiss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTipsFragLayoutBinding {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return DialogTipsFragLayoutBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        fun newInstance(title: String, message: String) =
            TipsDialogFragment().apply {
                this.title = title
                this.message = message
                // The arguments Bundle is kept when the fragment is re-created, but the fields go
                // back to "", so initView relies on the Bundle.
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                }
            }
    }
}
