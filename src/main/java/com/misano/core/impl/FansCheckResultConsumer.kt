package com.misano.core.impl

import com.misano.core.user.bean.FansInfo
import com.misano.framework.net.ServiceResult
import d2.g

/**
 * Reads only the success flag and posts nothing on either outcome.
 */
object FansCheckResultConsumer : g<ServiceResult<FansInfo>> {
    override fun accept(it: ServiceResult<FansInfo>) {
        it.isSuccess
    }
}
