/*
 * Reports the result of clearing all charm by casting the reply to ServiceResult, then toasting a
 * success string when isSuccess holds or the server's message otherwise.
 */
package com.misano.mobile.ui.room.presenter

import com.google.gson.JsonElement
import com.misano.core.R
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

object RemoveAllCharmResultConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        (t as ServiceResult<JsonElement>).let {
            if (it.isSuccess) {
                ToastUtils.showToastRes(R.string.yq_Clearance_successful)
                return
            }
            ToastUtils.showToast(it.message)
        }
    }
}
