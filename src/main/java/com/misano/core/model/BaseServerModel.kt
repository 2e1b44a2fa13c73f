/*
 * Base for singleton models: it holds one lazily built API proxy per model, made by RxNet from the
 * constructor's class and cached until resetLazyApi clears it.
 */
package com.misano.core.model

import com.misano.core.utils.testLog
import com.misano.framework.net.ServiceResult
import com.misano.framework.net.rxnet.RxNet
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicReference

abstract class BaseServerModel<T>(private val apiClass: Class<T>) {

    var _lazyApi: AtomicReference<T?> = AtomicReference()

    // Created lazily with double-checked locking
    val api: T
        get() {
            // The fast path reads without locking. The second get inside synchronized stops two
            // threads that both saw null from each creating a proxy.
            return _lazyApi.get() ?: synchronized(this) {
                _lazyApi.get() ?: run {
                    RxNet.create(apiClass).also {
                        _lazyApi.set(it)
                    }
                }
            }
        }

    fun <R> createSingleResult(): Single<ServiceResult<R>> {
        //just一个空数据
        return Single.create<ServiceResult<R>> {
            it.onSuccess(ServiceResult())
        }
    }


    //初始化模型
    fun initLazeApi(): Int {
        // If this is null before and not null after, this call triggered creation.
        val startLazyApi = _lazyApi.get() == null
        val hashCode = api.hashCode()
        val endLazyApi = _lazyApi.get() == null
        testLog {
            "BaseServerModel - initLazeApi- $hashCode  $apiClass   startLazyApi:$startLazyApi   endLazyApi:$endLazyApi   "
        }
        return hashCode
    }

    fun resetLazyApi() {
        // let runs even when no proxy exists, so the log and the clearing happen on every call.
        _lazyApi.get()?.hashCode()
                .let {
                    testLog {
                        "BaseServerModel - resetLazyApi- $it $apiClass"
                    }
                    _lazyApi.set(null)
                }
    }
}
