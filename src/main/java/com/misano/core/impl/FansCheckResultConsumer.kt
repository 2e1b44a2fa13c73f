/*
 * Result handler for PraiseCore.checkUserFansAndBlack; it reads isSuccess but posts no event and
 * keeps no state.
 */
package com.misano.core.impl

import com.misano.core.user.bean.FansInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.functions.Consumer

object FansCheckResultConsumer : Consumer<ServiceResult<FansInfo>> {
    override fun accept(it: ServiceResult<FansInfo>) {
        it.isSuccess
    }
}
