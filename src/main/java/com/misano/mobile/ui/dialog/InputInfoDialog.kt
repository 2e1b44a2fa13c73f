/*
 * Edits one line of text in a dialog and passes the result back through a callback. initView fills
 * in the title, hint and starting content, then installs input filters built from maxCount and a
 * newline filter. A text watcher keeps the counter and underline color in step with every edit.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.view.ViewGroup
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogInputInfoLayoutBinding
import com.misano.mobile.utils.MaxLengthInputFilter
import com.misano.mobile.utils.NewlineStripFilter
import com.misano.mobile.utils.ext.setNoRepeatClick
import watcher.SimpleTextWatcher

/**
 * The black callback receives the edited text only on confirm; cancel closes the dialog without
 * calling it.
 */
class InputInfoDialog(
    private val mActivity: Activity,
    private val title: String,
    private val hint: String,
    private val content: String,
    private val maxCount:Int,
    private val black: ((String) -> Unit)
) : BaseVBDialog<DialogInputInfoLayoutBinding>(mActivity, { DialogInputInfoLayoutBinding.inflate(it) }) {

    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initListener() {
        setNoRepeatClick(binding.yqTvCancel, binding.yqTvConfirm) {
            when (it) {
                binding.yqTvCancel -> {
                    dismiss()
                }
                binding.yqTvConfirm -> {
                    // The callback runs before dismiss, with the current field text converted to a
                    // String.
                    black.invoke(binding.etContent.text.toString())
                    dismiss()
                }
                else -> {}
            }
        }
    }

    // The counter shows the current length over maxCount; with maxCount 30 and 12 characters it
    // reads "12/30". The underline takes the first color when the field has any text and gray when
    // it is empty.
    private fun setWhatUpStatus(){
        val length = binding.etContent.length()
        binding.tvContentCount.text = "$length/$maxCount"
        binding.vLine.setBackgroundColor(Color.parseColor(if (length > 0) "#FF36B5" else "#999999"))
    }

    override fun initView() {
        binding.yqTvTitle.text = title
        binding.etContent.hint = hint
        // The starting content is set before the filters are installed, so those filters are not
        // applied to it.
        binding.etContent.setText(content)
        // The text watcher is added only later, so setText does not trigger it, and the counter is
        // refreshed here by hand.
        setWhatUpStatus()
        val maxLengthFilter = MaxLengthInputFilter(maxCount)

        val noNewlineFilter = NewlineStripFilter.createNewlineFilter()

        binding.etContent.filters = arrayOf(maxLengthFilter, noNewlineFilter)
        // From here on, every edit, including ones shaped by the filters, updates the counter and
        // the underline color.
        binding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setWhatUpStatus()
            }
        })

    }

}
