package com.misano.core.impl

import d2.g

//检查禁言失败时忽略错误
internal object CheckBannedErrorConsumer : g<Throwable> {
    /**
     * Errors leave requestBannedTime unchanged, so the next check retries immediately.
     */
    override fun accept(it: Throwable) {
    }
}
