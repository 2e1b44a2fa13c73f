/*
 * Open base activity that binds FamilyCommonVM through the viewModels() lifecycle delegate.
 */
package com.misano.mobile.ui.family

import androidx.activity.viewModels

import com.misano.mobile.base.activity.BaseFlowVMActivity

open class FamilyBasicActivity: BaseFlowVMActivity<FamilyCommonVM>() {
    override val viewModel: FamilyCommonVM by viewModels()
}
