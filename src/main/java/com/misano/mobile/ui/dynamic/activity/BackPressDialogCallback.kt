/*
 * Confirm-dialog callback for leaving the post screen with the back key: OK records a tracking
 * event and finishes the host activity, and cancel does nothing.
 */
package com.misano.mobile.ui.dynamic.activity

import com.misano.framework.fbMoment
import com.misano.mobile.ui.common.widget.dialog.DialogManager

/**
 * @Description 返回键确认放弃发布弹窗的回调
 */
class BackPressDialogCallback(private val fragment: DynamicPostFragment) : DialogManager.DialogCallback {
    override fun onOk() {
        // 返回键点击发布动态文本埋点
        this.fbMoment(3011)
        fragment.activity?.finish()
    }

    override fun onCancel() {}
}
