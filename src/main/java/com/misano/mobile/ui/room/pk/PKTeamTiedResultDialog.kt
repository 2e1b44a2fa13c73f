/*
 * Shows the result dialog for a tied team PK, giving both sides of the progress view the same
 * value; it closes from its close button.
 */
package com.misano.mobile.ui.room.pk

import android.content.Context

import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogPkTeamTiedResultLayoutBinding

/**
 * Team pk 打平dialog
 */
class PKTeamTiedResultDialog(
    override val mContext: Context,
    val value: Float = 0f
) : BaseVBDialog<DialogPkTeamTiedResultLayoutBinding>(
    mContext,
    DialogPkTeamTiedResultLayoutBinding::inflate
) {

    override var _dimAmount: Float = 0.5f

    override fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Both sides get the same value; with the default 0f both are zero.
        binding.pkProgressRecordView.setProgress(
            value,
            value
        )
    }

}
