/*
 * Turns the outcome of a take-the-mic request into view-model signals or toasts.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.core.R
import com.misano.framework.CommonApplication
import com.misano.framework.listener.CallBack
import com.misano.framework.utils.ToastUtils

import java.util.UUID

class OperateUpMicroCallBack(
    private val isInviteUpMic: Boolean,
    private val vm: AudioRoomDetailVM,
    private val isAutoInviteUpMic: Boolean
) : CallBack<String>() {
    override fun onFail(code: Int, error: String?) {
        // Code 2103 is checked before the auto-invite case, so it raises the recharge dialog and
        // shows no toast.
        if (code == 2103) {
            // Each call stores a fresh random string, so the value always differs from the last
            // and observers see a change every time.
            vm.onShowRechargeTipDialog.value = UUID.randomUUID().toString()
            return
        }
        if (isAutoInviteUpMic) {
            ToastUtils.showToast(
                CommonApplication.getCommonApplication()
                    .getString(R.string.yq_The_mic_seats_are_currently_occupied)
            )
            return
        }
        ToastUtils.showToast(error)
    }

    override fun onSuccess(data: String) {
        if (isInviteUpMic) {
            vm.onShowHostComputerDialog.value = UUID.randomUUID().toString()
        }
    }
}
