/*
 * Builder that collects gravity, dim, size, cancel and soft-input settings and applies them to a
 * new CustomAppDialog on each create call, so one builder can make several alike dialogs. Setters
 * return the builder for chaining, and the protected fields let subclasses preset other defaults.
 */
package com.misano.mobile.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.misano.framework.ext.addOnBackPressed
import com.yuanqi.hati.R

open class CustomAppDialogBuilder<VB: ViewBinding>(
    private val context: Context,
    private val themeResId: Int = R.style.CenterDialogAnim,
    private val vb: (LayoutInflater) -> VB
) {
    protected var dialogGravity = Gravity.CENTER // Gravity的位置
    @Suppress("MemberVisibilityCanBePrivate")
    protected var dialogDimAmount = 0.5f // 弹框背景灰度
    protected var dialogIsCanceledOnTouchOutside = true // 点击弹框外部是否可取消
    /**
     * Read only in create, where false passes an empty block to addOnBackPressed.
     */
    protected var dialogIsCancelable = true // 能否取消，back  dismiss, 不可取消，与点击外部禁止消失是相反的
    @Suppress("MemberVisibilityCanBePrivate")
    protected var dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * With these defaults the dialog spans the full width and its height follows its content.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Defaults to ADJUST_RESIZE, so the window resizes for the keyboard; create applies it with
     * setSoftInputMode.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected var dialogSoftInputMode =
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED // dialog弹起后，键盘弹起模式

    fun setDialogGravity(gravity: Int): CustomAppDialogBuilder<VB> {
        dialogGravity = gravity
        return this
    }

    fun setDialogDimAmount(dimAmount: Float): CustomAppDialogBuilder<VB> {
        dialogDimAmount = dimAmount
        return this
    }

    fun setDialogIsCanceledOnTouchOutside(cancelableOnTouchOutside: Boolean): CustomAppDialogBuilder<VB> {
        dialogIsCanceledOnTouchOutside = cancelableOnTouchOutside
        return this
    }

    fun setDialogIsCancelable(cancelable: Boolean): CustomAppDialogBuilder<VB> {
        this.dialogIsCancelable = cancelable
        return this
    }

    fun setDialogWidth(width: Int): CustomAppDialogBuilder<VB> {
        this.dialogWidth = width
        return this
    }

    fun setDialogHeight(height: Int): CustomAppDialogBuilder<VB> {
        this.dialogHeight = height
        return this
    }

    fun setDialogSoftInputMode(mode: Int): CustomAppDialogBuilder<VB> {
        this.dialogSoftInputMode = mode
        return this
    }

    /**
     * Each call inflates a fresh dialog, so settings changed after create affect only later
     * dialogs.
     */
    fun create(): CustomAppDialog<VB> {

        val dialog = CustomAppDialog(context, themeResId, vb)
        // setCanceledOnTouchOutside comes last because it is Dialog's own method and does not
        // return the dialog for further chaining.
        dialog
            .setGravity(dialogGravity)
            .setSize(dialogWidth, dialogHeight)
            .setDimAmount(dialogDimAmount)
            .setCanceledOnTouchOutside(dialogIsCanceledOnTouchOutside)
        dialog.apply {
            if (!dialogIsCancelable) {
                addOnBackPressed { }
            }
            window?.setSoftInputMode(dialogSoftInputMode)
        }
        return dialog
    }
}
