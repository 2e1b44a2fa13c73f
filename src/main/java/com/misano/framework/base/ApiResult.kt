package com.misano.framework.base

/**
 * Each state except Idle stamps its creation time, so two otherwise identical results compare
 * unequal under data-class equality.
 */
sealed class ApiResult<out T> {
    /**
     * 成功，携带数据
     */
    data class Success<T>(val data: T?,val tempTimeMillis: Long = System.currentTimeMillis()) :  ApiResult<T>()

    /**
     * 出错了
     */
    data class Failure(val msg: String? = null,val code: Int = CODE_LOCAL_ERROR, val tempTimeMillis: Long = System.currentTimeMillis()) :  ApiResult<Nothing>()

    data class Loading(val isLoading: Boolean,val tempTimeMillis: Long = System.currentTimeMillis()) : ApiResult<Nothing>()

    /**
     * Idle carries no timestamp and is a single shared instance.
     */
    data object Idle : ApiResult<Nothing>()

    companion object {

        private const val CODE_LOCAL_ERROR = -999999

        fun <T> success(data: T?): ApiResult<T> = Success(data)

        fun failure(msg: String? = null,code: Int = CODE_LOCAL_ERROR): ApiResult<Nothing> = Failure(msg,code)

        fun loading(isLoading: Boolean): Loading = Loading(isLoading)

    }
}
