/*
 * Handles the server reply to opening or closing a mic seat, casting it to ServiceResult. A
 * successful close sends a mute-seat message for micPosition with the current user's id and
 * nickname, and a successful open does nothing more.
 */
package com.misano.mobile.ui.room.presenter

import com.google.gson.JsonElement
import com.misano.core.manager.IMNetEaseManager
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.utils.ext.currentNickname
import com.misano.mobile.utils.ext.currentUidStr

import io.reactivex.rxjava3.functions.Consumer

class OperateMicroOpenOrCloseResultConsumer(
    private val isOpen: Boolean,
    private val micPosition: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        (t as ServiceResult<JsonElement>).let {
            if (it.isSuccess) {
                if (!isOpen) {
                    IMNetEaseManager.get()
                        .sendMuteSeatMsg(micPosition, currentUidStr(), currentNickname())
                }
                return
            }
            // For example, code 500 with message "busy" shows "500: busy".
            ToastUtils.showToast("${it.code}: ${it.message}")
        }
    }
}
