/*
 * Bottom-anchored sheet shown while a PK is running. Tapping OK does not end anything directly; it
 * opens a TipsSimpleDialog asking the user to confirm. Only the confirm action of that second
 * dialog invokes the caller's callback and then dismisses.
 */
package com.misano.mobile.ui.room.pk

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCurrentRoomPkIngLayoutBinding
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.yuanqi.hati.R

class PKingTipsDialog(
    private val mActivity: Activity,
    private val confirm: (PKingTipsDialog) -> Unit
) :
    BaseVBDialog<DialogCurrentRoomPkIngLayoutBinding>(mActivity, DialogCurrentRoomPkIngLayoutBinding::inflate) {
    /**
     * These overrides anchor the sheet to the bottom, use the bottom animation style and size it
     * to its content.
     */
    override val _dialogGravity: Int
        get() = Gravity.BOTTOM
    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style
    override val dialogHeight: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT
    override var _dialogIsCancelable: Boolean = true
    override var _dimAmount: Float = 0.2f

    override fun initView() {
        binding.tvOk.setOnClickListener {
            TipsSimpleDialog(
                mActivity,
                title = "",
                content = getString(com.misano.core.R.string.yq_PK_Are_you_sure_you_want_to_end_the_PK)
            ) {
                // Passes this sheet, not the confirmation dialog, so the callback can act on the
                // sheet. The callback runs before dismiss.
                confirm(this@PKingTipsDialog)
                dismiss()
            }.show()
        }
    }
}
