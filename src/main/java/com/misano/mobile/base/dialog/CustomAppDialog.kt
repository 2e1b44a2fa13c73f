/*
 * Dialog that inflates its view binding in the constructor and sets the content right away, so
 * binding is usable as soon as the object exists. The theme argument is used as the window
 * animation style, and the chainable setters edit window attributes that show writes back to the
 * window.
 */
package com.misano.mobile.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.yuanqi.hati.R

/**
 * @Desc  通用的 dialog
 * 一 ： 动画
 * 二 ： 宽 高
 * 三 ： dimAmount : 灰度
 * 四 ： gravity : 位置
 *
 */
open class CustomAppDialog<VB: ViewBinding>(
    context: Context,
    themeResId: Int = R.style.CenterDialogAnim,
    private val vb: (LayoutInflater) -> VB
): Dialog(context) {

    private var _binding: VB? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Color 0 is fully transparent, so only the inflated layout is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))

        window?.apply {
            attributes?.windowAnimations = themeResId
        }
        _binding = vb.invoke(layoutInflater)
        setContentView(binding.root)
    }

    fun setSize(width: Int, height: Int): CustomAppDialog<VB> {
        window?.attributes?.apply {
            this.width = width
            this.height = height
        }
        return this
    }

    /**
     * FLAG_DIM_BEHIND is added so the dim amount takes effect.
     */
    fun setDimAmount(dimAmount: Float): CustomAppDialog<VB> {
        window?.apply {
            this.setDimAmount(dimAmount)
            this.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return this
    }

    fun setGravity(gravity: Int): CustomAppDialog<VB> {
        window?.attributes?.apply {
            this.gravity = gravity
        }
        return this
    }

    val binding: VB
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    /**
     * Reassigning the attributes after showing pushes the in-place edits from setSize and
     * setGravity to the window.
     */
    override fun show() {
        super.show()
        window?.apply {
            attributes = window?.attributes
        }
    }
}
