/*
 * Process-wide event bus: post pushes any object into one shared subject, and flowable gives each
 * caller a filtered, typed, backpressured stream of later posts.
 */
package com.misano.framework.rx

import com.misano.framework.net.MainThreadScheduler

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * rxbus管理类
 */
object RxBus {
    /**
     * Serialized so post may be called from several threads; a PublishSubject replays nothing, so
     * subscribers see only events posted after they subscribe.
     */
    private val mBus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * 发送事件包
     */
    fun post(obj: Any) {
        mBus.onNext(obj)
    }

    /**
     * 以flowable 的方式获取rxBus 事件
     * 把事件的回调转到主线程
     * @param <T>   参数类型
     */
    fun <T : Any> flowable(clazz: Class<T>): Flowable<T> {
        // ofType drops events of other classes; LATEST keeps only the newest pending event when a
        // subscriber falls behind.
        return mBus
            .filter(io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList.NonThrowingPredicate { o -> o != null })
            .ofType(clazz)
            .compose(MainThreadScheduler.get())
            .toFlowable(BackpressureStrategy.LATEST)
    }
}
