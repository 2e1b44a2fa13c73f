/*
 * Handles a send result delivered as a string: the string is parsed into an IMReportBean, and only
 * errno 100406 or 100407 raises a toast, the first from a fixed string resource and the second
 * from the server's errmsg. Failures toast the error text after the base handling.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.core.R
import com.misano.framework.im.IMReportBean
import com.misano.framework.listener.CallBack
import com.misano.framework.utils.ToastUtils

class SendTextMsgCallback internal constructor() : CallBack<String>() {
    override fun onSuccess(data: String) {
        var bean = IMReportBean(data)
        bean.reportData?.let { reportData ->
            if (reportData.errno != 0) {
                when (reportData.errno) {
                    100406 -> {
                        ToastUtils.showTextRes(R.string.yq_you_have_been_banned_from_sending_messages)
                    }
                    100407 -> {
                        ToastUtils.showText(reportData.errmsg)
                    }
                }
            }
        }
    }

    override fun onFail(code: Int, error: String?) {
        super.onFail(code, error)
        ToastUtils.showText(error)
    }
}
