/*
 * Wraps a suspend service call in a cold Flow of ApiResult that runs on Dispatchers.IO and reruns
 * block for each collector. With showLoading the order is Loading(true), then Success or Failure
 * built from the ServiceResult, then Loading(false). A thrown exception becomes a Failure carrying
 * only its message.
 */
package com.misano.framework.base

import com.misano.framework.net.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

open class BaseRepository {
    fun <T> executeFlow(
        showLoading: Boolean = true,
        block: suspend () -> ServiceResult<T>
    ): Flow<ApiResult<T>> =
        flow {
            if (showLoading) {
                emit(ApiResult.loading(true))
            }
            val result = block()
            if (result.isSuccess) {
                emit(ApiResult.success(result.data))
            } else {
                emit(ApiResult.failure(result.message, result.code))
            }
        }.onCompletion {
            if (showLoading) {
                emit(ApiResult.loading(false))
            }
        }.catch { error ->
            emit(ApiResult.Failure(error.message))
        }.flowOn(Dispatchers.IO)
}
