/*
 * Requests an update check through UserIMModel and, on a successful result, posts its data on
 * RxBus as a VersionUpDataDialogEvent for subscribers.
 */
package com.misano.core.impl

import com.misano.core.eventbus.VersionUpDataDialogEvent
import com.misano.core.model.UserIMModel
import com.misano.core.user.bean.CheckUpdataBean
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus

object VersionsCore {
    fun checkVersion() {
        UserIMModel.checkUpGradation()
            .subscribe({ entity: ServiceResult<CheckUpdataBean> ->
                if (entity.isSuccess) {
                    RxBus.post(VersionUpDataDialogEvent(entity.data))
                }
            }) {
            }
    }
}
