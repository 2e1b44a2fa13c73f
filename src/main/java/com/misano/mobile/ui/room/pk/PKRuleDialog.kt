/*
 * Shows a dismissable PK rules text, picking the team rules or the regular rules by isTeam, with
 * an OK button that closes it.
 */
package com.misano.mobile.ui.room.pk

import android.content.Context
import com.misano.core.R
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogPkRuleLayoutBinding

class PKRuleDialog (override val mContext: Context, val isTeam: Boolean = false) : BaseVBDialog<DialogPkRuleLayoutBinding>(mContext, { DialogPkRuleLayoutBinding.inflate(it, null, false) }) {

    override var _dimAmount: Float = 0.2f

    override fun initView() {
        binding.tvOk.setOnClickListener {
            dismiss()
        }
        // isTeam defaults to false, so callers that leave it out get the regular rules.
        if (isTeam) {
            binding.tvContent.text = getString(R.string.yq_Team_PK_Rules_Content)
        } else {
            binding.tvContent.text = getString(R.string.yq_PK_rule_content)
        }
    }
}
