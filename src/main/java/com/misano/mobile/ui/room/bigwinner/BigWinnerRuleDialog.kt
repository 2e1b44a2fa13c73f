/*
 * Shows the big-winner rule layout in a dialog that the user can cancel, and the close icon
 * dismisses it.
 */
package com.misano.mobile.ui.room.bigwinner

import android.content.Context
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogBigWinnerRuleLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class BigWinnerRuleDialog(
    override val mContext: Context,
) : BaseVBDialog<DialogBigWinnerRuleLayoutBinding>(mContext, { inflater ->
    DialogBigWinnerRuleLayoutBinding.inflate(inflater, null, false)
}) {

    override var _dialogIsCancelable = true

    override fun initView() {
        binding.ivClose.setNoRepeatClick { dismiss() }
    }

}
