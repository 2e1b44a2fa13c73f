package com.misano.mobile.ui.dynamic.vm

import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.ui.dialog.AppReportDialog

/**
 * The "report post / report comment" item of the moment menu: commitReportType 1 reports the
 * moment, any other value the comment; the reason picked is sent with both ids.
 */
class ReportFindListener(
    private val commitReportType: Int,
    private val act: BaseActivityKt,
    private val vm: DynamicZoneVM,
    private val commentId: Long,
    private val momentsId: Long
) : ButtonItem.OnClickListener {

    override fun onClick() {
        val type = if (commitReportType == 1) AppReportDialog.reportType_dynamic else AppReportDialog.reportType_dynamic_comment
        AppReportDialog(act, type) {
            vm.commitReportFind(commitReportType, commentId, momentsId, it.content ?: "")
        }.show()
    }
}
