package com.misano.mobile.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogNotificationGuideLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

/**
 * 引导开启通知的弹框
 */
@SuppressLint("ViewConstructor")
class NotificationGuideDialog(private val mActivity: Activity) :
    BaseVBDialog<DialogNotificationGuideLayoutBinding>(mActivity, DialogNotificationGuideLayoutBinding::inflate) {
    override var _dialogIsCancelable: Boolean = true

    override fun initView() {
        // The dialog closes before AppUtils.launchAppDetailsSettings() runs. Since it is cancelable, a tap on the root also
        // closes it.
        setNoRepeatClick(binding.yqActivateNow) {
            dismiss()
            AppUtils.launchAppDetailsSettings()
        }
        binding.root.setOnClickListener { dismiss() }
    }
}
