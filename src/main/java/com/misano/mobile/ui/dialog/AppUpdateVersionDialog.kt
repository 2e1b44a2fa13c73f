/*
 * Shows an update prompt built from a CheckUpdataBean: a version line, and a description that uses
 * updateVersionDesc unless it is null or empty, in which case versionDesc is used. The cancel
 * button is hidden when isForce is true. Cancel runs its callback and then dismisses, while
 * confirm only hands over a URL and leaves closing the dialog to the confirm callback.
 */
package com.misano.mobile.ui.dialog

import android.content.Context
import android.text.TextUtils
import com.misano.core.R
import com.misano.core.user.bean.CheckUpdataBean
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogAppUpdateVersionLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class AppUpdateVersionDialog(
    override val mContext: Context,
    private val bean: CheckUpdataBean,
    private val isForce: Boolean,
    private val cancel: (dialog: AppUpdateVersionDialog) -> Unit,
    private val confirm: (dialog: AppUpdateVersionDialog, url: String) -> Unit,
) : BaseVBDialog<DialogAppUpdateVersionLayoutBinding>(mContext, DialogAppUpdateVersionLayoutBinding::inflate) {

    override fun initView() {
        binding.tvVersionName.text =
            getString(R.string.yq_Version) + " " + bean.updateVersion
        binding.tvContent.text =
            if (TextUtils.isEmpty(bean.updateVersionDesc)) bean.versionDesc else bean.updateVersionDesc

        binding.tvCancel.visibleOrGone(!isForce)
        binding.tvCancel.setNoRepeatClick {
            cancel.invoke(this)
            dismiss()
        }
        binding.tvConfirm.setNoRepeatClick {
            // A null downloadUrl becomes empty here, and an empty one is replaced by the fixed
            // store address below.
            val url = bean.downloadUrl.orEmpty()
            confirm.invoke(
                this, if (TextUtils.isEmpty(url)) "https://play.google.com/store/apps" else url
            )

        }
    }
}
