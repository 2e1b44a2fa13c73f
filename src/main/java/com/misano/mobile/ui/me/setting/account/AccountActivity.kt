/*
 * Shows the account settings screen, and tapping the account row opens the permanent deletion
 * screen; the lazily inflated binding supplies both the root view and the clickable row.
 */
package com.misano.mobile.ui.me.setting.account

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityAccountLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

/**
 * 账号管理
 */
class AccountActivity : BaseActivityKt() {

    /**
     * Inflated on first access; initViewBinding, initViews and observe all read this one instance,
     * so they work on the same view tree.
     */
    private val binding: ActivityAccountLayoutBinding by lazy {
        ActivityAccountLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.ivLeft.isAutoMirrored()
    }

    override fun observe() {
        // Only the account row is registered, so the when has one branch, and any other view would
        // fall through with no action.
        setNoRepeatClick(binding.llAccountLayout) {
            when (it) {
                binding.llAccountLayout -> {
                    ActivityUtils.startActivity(AccountDeleteActivity::class.java)
                }
            }
        }
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

}
