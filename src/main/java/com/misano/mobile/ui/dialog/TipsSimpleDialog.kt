/*
 * Shows a simple tip dialog with an optional title, a content text and up to two buttons, all set
 * through constructor arguments that have defaults. initView copies these values onto the inflated
 * binding and hides the title or a button when its text is blank. initListener sends taps on the
 * two buttons to the left and right lambdas, which run with the dialog as receiver.
 */
package com.misano.mobile.ui.dialog

import android.content.Context
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogTipsSimpleLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

/**
 * @Desc: 简单提示-dialog
 */
internal class TipsSimpleDialog(
    override val mContext: Context,
    isCancelable: Boolean = false,
    private val title: String = "",
    private val titleColor: Int = ColorUtils.getColor(R.color.yq_color_333333),
    private val content: String = "",
    private val contentColor: Int = ColorUtils.getColor(R.color.yq_color_1A1A1A),
    private val contentGravity: Int = Gravity.CENTER,
    private val leftText: String = mContext.getString(com.misano.core.R.string.yq_Cancel), //为空是不显示
    private val leftTextColor: Int = ColorUtils.getColor(R.color.yq_color_999999),
    private val leftBg: IntArray? = intArrayOf(
        ColorUtils.getColor(R.color.yq_color_f0f0f0),
        ColorUtils.getColor(R.color.yq_color_f0f0f0),
    ),
    private val rightText: String = mContext.getString(com.misano.core.R.string.yq_Confirm), //为空是不显示
    private val rightTextColor: Int = ColorUtils.getColor(com.misano.core.R.color.yq_white),
    private val rightBg: IntArray? = intArrayOf(
        ColorUtils.getColor(R.color.yq_color_8e54ff),
        ColorUtils.getColor(R.color.yq_color_ffff44ff),
    ),
    private val left: (TipsSimpleDialog.() -> Unit) = { dismiss() },
    private val right: (TipsSimpleDialog.() -> Unit) = { dismiss() }
) : BaseVBDialog<DialogTipsSimpleLayoutBinding>(
    mContext,
    { inflater -> DialogTipsSimpleLayoutBinding.inflate(inflater) }) {

    // Takes the isCancelable constructor argument, which is false unless the caller passes it.
    override var _dialogIsCancelable: Boolean = isCancelable

    override fun initListener() {
        binding.apply {
            // One handler serves both buttons and tells them apart by the clicked view. A
            // caller-supplied lambda replaces the default dismiss, so it must call dismiss()
            // itself if the dialog should close.
            setNoRepeatClick(yqTvLeft, yqTvRight) {
                when (it) {
                    yqTvLeft -> {
                        // The label is needed because inside binding.apply `this` is the binding,
                        // while the lambda's receiver must be the dialog so that calls such as
                        // dismiss() resolve to it.
                        left.invoke(this@TipsSimpleDialog)
                    }

                    yqTvRight -> {
                        right.invoke(this@TipsSimpleDialog)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            //标题
            yqTvTitle.text = title
            yqTvTitle.setTextColor(titleColor)
            // Whitespace-only text also counts as blank, so a title of "  " is hidden too.
            visibleOrGone(yqTvTitle, title.isNotBlank())

            //正文
            yqTvContent.text = content
            yqTvContent.setTextColor(contentColor)
            // Unlike the title, the content view's visibility is not changed here, so it stays as
            // the layout sets it even when content is empty.
            yqTvContent.gravity = contentGravity

            //左按钮
            yqTvLeft.text = leftText
            yqTvLeft.setTextColor(leftTextColor)
            // Pass an empty leftText to hide this button; the default is the localized Cancel
            // string.
            visibleOrGone(yqTvLeft, leftText.isNotBlank())
            // The gradient is applied only for exactly two colors; null or any other size leaves
            // the layout's background in place.
            if (leftBg != null && leftBg.size == 2) {
                yqTvLeft.shapeDrawableBuilder?.setSolidGradientColors(leftBg)
                yqTvLeft.shapeDrawableBuilder.intoBackground()
            }

            //右按钮
            yqTvRight.text = rightText
            yqTvRight.setTextColor(rightTextColor)
            // Same rules as the left button: blank text hides it, and rightBg must hold exactly
            // two colors.
            visibleOrGone(yqTvRight, rightText.isNotBlank())
            if (rightBg != null && rightBg.size == 2) {
                yqTvRight.shapeDrawableBuilder?.setSolidGradientColors(rightBg)
                yqTvRight.shapeDrawableBuilder?.intoBackground()
            }
        }
    }
}
