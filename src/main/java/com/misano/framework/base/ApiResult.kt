/*
 * Turns a suspend service call into a flow of result states and adds operators that react to each
 * state. executeFlow runs the call on the IO dispatcher and maps it to Success or Failure. If
 * showLoading is set, it wraps that result in Loading(true) and Loading(false). The on* operators
 * pass every element through unchanged, run a callback for their matching state, and turn any
 * upstream exception into a final Failure.
 */
package com.misano.framework.base

import com.misano.framework.net.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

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

    data object Idle : ApiResult<Nothing>()

    companion object {

        /**
         * Failures built without an explicit code get this value.
         */
        private const val CODE_LOCAL_ERROR = -999999

        fun <T> success(data: T?): ApiResult<T> = Success(data)

        fun failure(msg: String? = null,code: Int = CODE_LOCAL_ERROR): ApiResult<Nothing> = Failure(msg,code)

        fun loading(isLoading: Boolean): Loading = Loading(isLoading)

    }
}

fun <T> Flow<ApiResult<T>>.onLoading(
    block: (isLoading: Boolean) -> Unit
): Flow<ApiResult<T>> = onEachCatch { result ->
    if (result is ApiResult.Loading) {
        block(result.isLoading)
    }
}

fun <T> Flow<ApiResult<T>>.onSuccess(
    onError: ((String?) -> Unit)? = null,
    block: (data: T) -> Unit
): Flow<ApiResult<T>> = onEachCatch { result ->
    if (result is ApiResult.Success) {
        try {
            // An exception thrown by block goes to onError and does not end the flow.
            block(result.data as T)
        } catch (e: Exception) {
            onError?.invoke(e.message)
        }
    }
}

/**
 * catch sits after onEach, so an exception from upstream or from block stops the flow and emits
 * one Failure carrying only the message.
 */
fun <T> Flow<ApiResult<T>>.onEachCatch(
    block: suspend (result: ApiResult<T>) -> Unit = {}
): Flow<ApiResult<T>> = onEach { block(it) }
    .catch { emit(ApiResult.failure(it.message)) }

fun <T> Flow<ApiResult<T>>.onFailure(
    onError: ((String?) -> Unit)? = null,
    block: (msg: String) -> Unit
): Flow<ApiResult<T>> = onEachCatch { result ->
    if (result is ApiResult.Failure) {
        try {
            // A null message reaches block as an empty string.
            block(result.msg ?: "")
        } catch (e: Exception) {
            onError?.invoke(e.message)
        }
    }
}

fun <T> Flow<ApiResult<T>>.onFullFailure(
    onError: ((String?) -> Unit)? = null,
    block: (msg: String, code: Int) -> Unit
): Flow<ApiResult<T>> = onEachCatch { result ->
    if (result is ApiResult.Failure) {
        try {
            block(result.msg ?: "", result.code)
        } catch (e: Exception) {
            onError?.invoke(e.message)
        }
    }
}

fun <T> executeFlow(
    showLoading: Boolean = false,
    block: suspend () -> ServiceResult<T>
): Flow<ApiResult<T>> = flow {
    // With showLoading, the order is Loading(true), the result, then Loading(false) from
    // onCompletion.
    if (showLoading) emit(ApiResult.loading(true))
    emit(
        block().let { result ->
            if (result.isSuccess) ApiResult.success(result.data)
            else ApiResult.failure(result.message, result.code)
        }
    )
}.onCompletion {
    if (showLoading) emit(ApiResult.loading(false))
}.catch {
    // An exception thrown by block becomes a Failure with the default local error code.
    emit(ApiResult.Failure(it.message))
}.flowOn(Dispatchers.IO)
