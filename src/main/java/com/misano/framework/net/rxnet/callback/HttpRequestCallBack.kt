/*
 * Base for network callbacks that records, at construction, the concrete type argument T. A
 * deserializer can then read it from mType.
 */
package com.misano.framework.net.rxnet.callback

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 此回调用于网络请求的返回
 */
abstract class HttpRequestCallBack<T> protected constructor() {
    var mType: Type

    /**
     * 请求网络成功后调用
     */
    abstract fun onSuccess(message: String?, response: T)

    /**
     * 请求网络失败后调用
     */
    abstract fun onFailure(code: Int, msg: String?)

    /**
     * 请求结束时调用（在 onSuccess / onFailure 之前）
     */
    open fun onFinish() {}

    companion object {
        /**
         * Reads only the direct superclass, so a subclass such as object :
         * HttpRequestCallBack<List<User>>() yields List<User>. A subclass that gives no type
         * argument throws.
         */
        private fun getSuperclassTypeParameter(subclass: Class<*>): Type {
            val superclass = subclass.genericSuperclass
            if (superclass is Class<*>) {
                throw RuntimeException("Missing type parameter.")
            }
            val parameterized = superclass as ParameterizedType
            return `$Gson$Types`.canonicalize(parameterized.actualTypeArguments[0])
        }
    }

    init {
        mType = Companion.getSuperclassTypeParameter(javaClass)
    }
}
