/*
 * Swallows check errors; requestBannedTime stays unchanged, so the next call requests again.
 */
package com.misano.core.impl

import io.reactivex.rxjava3.functions.Consumer

//检查禁言失败时忽略错误
internal object CheckBannedErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
