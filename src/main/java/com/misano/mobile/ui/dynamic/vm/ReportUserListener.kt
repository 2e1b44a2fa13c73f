package com.misano.mobile.ui.dynamic.vm

import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.ui.dialog.AppReportDialog

/**
 * The "report user" item of a comment's menu: the reasons dialog opens, and the reason picked is
 * sent as a report (type 1, a user) against uid.
 */
class ReportUserListener(
    private val act: BaseActivityKt,
    private val vm: DynamicZoneVM,
    private val uid: Long
) : ButtonItem.OnClickListener {

    override fun onClick() {
        AppReportDialog(act, AppReportDialog.reportType_user) {
            vm.commitReport(1, uid, it.reportType)
        }.show()
    }
}
