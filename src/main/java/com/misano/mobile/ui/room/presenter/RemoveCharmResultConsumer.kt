/*
 * Shows the clearance-success toast for any emitted value, without checking it for a server error.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.core.R
import com.misano.framework.utils.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

object RemoveCharmResultConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        ToastUtils.showToastRes(R.string.yq_Clearance_successful)
    }
}
