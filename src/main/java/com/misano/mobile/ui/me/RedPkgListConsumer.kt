/*
 * Dismisses the activity's progress dialog, then shows the received red packet list in a
 * RedPkgUnclaimedListDialog built on activity._Activity.
 */
package com.misano.mobile.ui.me

import com.misano.core.bean.RedPkgDetailsBean
import com.misano.mobile.ui.room.redpkg.RedPkgUnclaimedListDialog
import io.reactivex.rxjava3.functions.Consumer

internal class RedPkgListConsumer(private val activity: TestListActivity) : Consumer<List<RedPkgDetailsBean>> {
    override fun accept(t: List<RedPkgDetailsBean>) {
        activity.dialogManager.dismissProgressDialog()
        RedPkgUnclaimedListDialog(activity._Activity, t).show()
    }
}
