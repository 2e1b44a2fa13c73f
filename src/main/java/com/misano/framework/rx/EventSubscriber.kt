/*
 * Base subscriber for bus events that passes every delivered item to the subclass's receive
 * method.
 */
package com.misano.framework.rx

import io.reactivex.rxjava3.subscribers.DisposableSubscriber

/**
 * rxbus事件订阅者的抽象类
 * @param    <T> 参数类型
 */
abstract class EventSubscriber<T> : DisposableSubscriber<T>() {
    private val TAG = "EventSubscriber"

    /**
     * rxbus核心回调
     */
    abstract fun receive(t: T)

    override fun onNext(t: T) {
        // No filtering happens here; each item reaches receive unchanged.
        receive(t)
    }

    override fun onError(t: Throwable?) {
        t?.message
    }

    override fun onComplete() {

    }
}
