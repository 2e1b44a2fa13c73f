/*
 * Handles a banned-check response: only a successful result with data stamps requestBannedTime and
 * sets the forbid flag; any other result leaves both untouched.
 */
package com.misano.core.impl

import com.misano.core.user.bean.CheckBannedInfo
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.UserForbidStatus
import io.reactivex.rxjava3.functions.Consumer

internal object CheckBannedSuccessConsumer : Consumer<ServiceResult<CheckBannedInfo>> {

    override fun accept(it: ServiceResult<CheckBannedInfo>) {
        if (it.isSuccess) {
            it.data?.let { data ->
                AppInfoCore.requestBannedTime = System.currentTimeMillis()
                // Forbidden when either the all or room flag is set.
                UserForbidStatus.isUserForbid = data.all || data.room
            }
        }
    }
}
