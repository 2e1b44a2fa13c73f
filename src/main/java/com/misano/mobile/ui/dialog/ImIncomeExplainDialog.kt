/*
 * Explains IM income in a cancelable dialog shown at the bottom of the screen with the
 * bottom-sheet animation style. The authentication prompt is shown only to female users who are
 * not yet real-name authenticated. One shared click handler closes the dialog and, for the
 * authentication button alone, also opens AuthenticityActivity.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import android.view.Gravity
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogImIncomeExplainLayoutBinding
import com.misano.mobile.ui.vision.AuthenticityActivity
import com.misano.mobile.utils.ext.currentIsFemale
import com.misano.mobile.utils.ext.currentIsRealAuth
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class ImIncomeExplainDialog(private val mActivity: Activity) :
    BaseVBDialog<DialogImIncomeExplainLayoutBinding>(mActivity, {
        DialogImIncomeExplainLayoutBinding.inflate(it)
    }) {

    override var _dialogIsCancelable = true

    override val _dialogGravity: Int
        get() = Gravity.BOTTOM

    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style

    override fun initListener() {
        setNoRepeatClick(
            binding.tvGotIt,
            binding.tvAvatarAuthentication,
            binding.root,
        ) {
            // Both the "got it" button and the root view only close the dialog.
            if (it == binding.tvGotIt || it == binding.root) {
                dismiss()
            } else if (it == binding.tvAvatarAuthentication) {
                // The dialog is dismissed before AuthenticityActivity is started from the hosting
                // activity.
                dismiss()
                AuthenticityActivity.start(mActivity)
            }

        }
    }

    override fun initView() {
        val isRealAuth = currentIsRealAuth()
        val currentIsFemale = currentIsFemale()
        // The flag and the button use the same condition, so both appear only for a female user
        // who is not authenticated; for any other user both are gone.
        binding.tvRealAuthFlag.visibleOrGone(!isRealAuth && currentIsFemale)
        binding.tvAvatarAuthentication.visibleOrGone(!isRealAuth && currentIsFemale)
    }
}
