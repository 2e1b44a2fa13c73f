/*
 * Rate-limits the banned check to one request per 300000 ms since requestBannedTime, which only a
 * successful result with data updates.
 */
package com.misano.core.impl

import com.misano.core.model.UserIMModel
import com.misano.framework.utils.UserForbidStatus

/**
 * 应用信息类
 */
object AppInfoCore {

    internal var requestBannedTime : Long = 0

    /**
     * 检查是否被禁言
     */
    fun checkBanned() {
        //当前时间 - 上次请求时间 < 5分钟，则不再请求
        if ((System.currentTimeMillis() - requestBannedTime) < 300000){
            return
        }
        UserIMModel.checkBanned().subscribe(CheckBannedSuccessConsumer, CheckBannedErrorConsumer)
    }

    fun checkBanned(resetTime: Boolean){
        if (resetTime){
            UserForbidStatus.isUserForbid = false
            // Zero makes the elapsed time exceed the limit, so the next check always sends a
            // request.
            requestBannedTime = 0
        }
        checkBanned()
    }
}
