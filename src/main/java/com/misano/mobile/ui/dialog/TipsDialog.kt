/*
 * Shows a prompt with a title, content text and up to two buttons; a button is hidden when its
 * label is blank. A button click passes the dialog itself to left or right and does not close it,
 * so each callback decides whether to dismiss. Tapping the root always dismisses.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogTipsLayoutBinding

class TipsDialog(
    private val mActivity: Activity,
    private val title: String,
    private val content: String,
    private val leftBtn: String,
    private val rightBtn: String,
     private val left: (TipsDialog) -> Unit = {},
     private val right: (TipsDialog) -> Unit = {}

) :
    BaseVBDialog<DialogTipsLayoutBinding>(mActivity, DialogTipsLayoutBinding::inflate) {

    override fun initView() {
        binding.yqTvTitle.text = title
        // The content is set as a hint, so it shows only while the view's text is empty.
        binding.yqTvContent.hint = content
        binding.tvLeft.text = leftBtn
        binding.tvRight.text = rightBtn
        binding.tvLeft.visibleOrGone(leftBtn.isNotBlank())
        binding.tvRight.visibleOrGone(rightBtn.isNotBlank())
        binding.tvLeft.setOnClickListener {
            left.invoke(this)
        }

        binding.tvRight.setOnClickListener {
            right.invoke(this)
        }
        binding.root.setOnClickListener { dismiss() }
    }




    // Returns this so the call can be chained onto the constructor.
    fun setIsCancelable(b: Boolean): TipsDialog {
        _dialogIsCancelable = b
        return this
    }


}
