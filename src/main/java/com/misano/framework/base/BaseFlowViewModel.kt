/*
 * Turns a flow of ApiResult values into loading state, error messages and caller callbacks,
 * collecting it in viewModelScope so collection stops when the ViewModel is cleared. loadingState
 * follows Loading emissions and is reset to false on every Success or Failure. errorState carries
 * failure messages for the UI to observe.
 */
package com.misano.framework.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

open class BaseFlowViewModel : ViewModel() {
    /**
     * Starts false; as a StateFlow it drops a value equal to the current one, so repeated
     * identical loading flags reach collectors once.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    protected fun changeLoading(loading: Boolean) {
        _loadingState.value = loading
    }

    /**
     * No replay or buffer: each message goes only to collectors subscribed at emit time, and a
     * message emitted with none is dropped.
     */
    private val _errorState = MutableSharedFlow<String>()
    val errorState: SharedFlow<String> = _errorState

    protected fun <T> request(
        toastErrorMsg: Boolean = true,
        flow: Flow<ApiResult<T>>,
        onSuccess: (T) -> Unit = {},
        onFailure: ((String?) -> Unit)? = null,
        onFullFailure: ((msg: String?, code: Int) -> Unit)? = null
    ) {
        viewModelScope.launch {
            flow.collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Loading is cleared before onSuccess runs, so the indicator stops even if
                        // the callback fails.
                        changeLoading(false)
                        onSuccess(result.data as T)
                    }
                    is ApiResult.Failure -> {
                        changeLoading(false)
                        // With toastErrorMsg false, errorState stays silent but both failure
                        // callbacks still run.
                        if (toastErrorMsg) {
                            _errorState.emit(result.msg ?: "")
                        }
                        // When both callbacks are given, both run, onFullFailure first with the
                        // code.
                        onFullFailure?.invoke(result.msg, result.code)
                        onFailure?.invoke(result.msg)
                    }

                    is ApiResult.Loading -> changeLoading(result.isLoading)
                    ApiResult.Idle -> {}
                }
            }
        }
    }
}
