package com.misano.framework.base

import com.misano.framework.net.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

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
            block(result.data as T)
        } catch (e: Exception) {
            // Exceptions from block go to onError, or are dropped when it is null.
            onError?.invoke(e.message)
        }
    }
}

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
    // Placed after onCompletion so an exception from block ends as a Failure item rather than a
    // collector error.
    emit(ApiResult.Failure(it.message))
}.flowOn(Dispatchers.IO)
