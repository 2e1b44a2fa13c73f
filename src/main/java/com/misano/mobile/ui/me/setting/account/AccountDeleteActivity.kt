/*
 * Shows a permanent-deletion page whose title carries the current nickname and whose description
 * is rendered from HTML. Cancel finishes the page, and Confirm opens a second confirmation dialog.
 * Confirming there runs deleteAccount, which shows a loading indicator and requests deletion for
 * the current uid. On success it clears stored preferences, logs out, shows a toast and finishes
 * the page. Every outcome of the request dismisses the loading indicator, and the subscription is
 * passed to holdTask.
 */
package com.misano.mobile.ui.me.setting.account

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.model.UserModel
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityAccountDeleteLayoutBinding
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.misano.mobile.utils.ext.currentNickname
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import io.reactivex.rxjava3.functions.Consumer

/**
 * 永久删除
 */
class AccountDeleteActivity : BaseActivityKt() {

    private val binding: ActivityAccountDeleteLayoutBinding by lazy {
        ActivityAccountDeleteLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.ivLeft.isAutoMirrored()
        // The nickname is the format argument of the title string resource.
        binding.tvTitle.text =
            getString(com.misano.core.R.string.yq_Delete_account_title, currentNickname())
        val html = getString(com.misano.core.R.string.yq_Delete_account_des)
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvDes.text = (Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
        } else {
            binding.tvDes.text = (Html.fromHtml(html))
        }
    }

    override fun observe() {
        setNoRepeatClick(binding.tvCancel, binding.tvConfirm) {
            when (it) {
                binding.tvCancel -> {
                    finish()
                }
                binding.tvConfirm -> {
                    // Each array repeats one color twice, so the dialog's left button gets a pair
                    // of identical colors; rightColors does the same with the accent color.
                    val colors = intArrayOf(
                        ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_f0f0f0), ColorUtils.getColor(
                            com.yuanqi.hati.R.color.yq_color_f0f0f0
                        )
                    )
                    val rightColors = intArrayOf(
                        ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_fc407b), ColorUtils.getColor(
                            com.yuanqi.hati.R.color.yq_color_fc407b
                        )
                    )
                    TipsSimpleDialog(
                        _Activity,
                        title = getString(com.misano.core.R.string.yq_Final_Delete_Confirmation),
                        content = getString(com.misano.core.R.string.yq_Final_Delete_Confirmation_content),
                        contentGravity = Gravity.START or Gravity.TOP,
                        rightText = getString(com.misano.core.R.string.yq_Confirm_Deletion),
                        leftText = getString(com.misano.core.R.string.yq_Cancel),
                        leftBg = colors,
                        contentColor = ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_white),
                        rightBg = rightColors,
                        right = {
                            dismiss()
                            deleteAccount()
                        },
                        left = {
                            dismiss()
                        }).show()
                }
            }
        }
    }

    private fun deleteAccount() {
        // Shown before subscribing; the success consumer and the error consumer each dismiss it
        // first, whatever the outcome.
        dialogManager.showLoading()
        val dispose = UserModel.deleteAccount(currentUid()).subscribe(
            Consumer {
                dialogManager.dismissLoading()
                // A response that arrives but is not a success leaves the user logged in and the
                // page open, and shows the server's message.
                if (it.isSuccess) {
                    //删除账户成功
                    SPStaticUtils.clear()
                    // Preferences are cleared before logout, and the page finishes only after both
                    // steps.
                    AuthCoreImplKT.logout()
                    toast(com.misano.core.R.string.yq_Delete_account_successfully)
                    finish()
                } else {
                    toast(it.message)
                }
            }, Consumer {
                dialogManager.dismissLoading()
                toast(it.message)
            })
        holdTask(dispose)
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

}
