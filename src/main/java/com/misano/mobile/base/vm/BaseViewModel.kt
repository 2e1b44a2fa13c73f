package com.misano.mobile.base.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.SecureUrlUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of ViewModel, reports loading status, toasts and balance messages through live data
 */
open class BaseViewModel : ViewModel() {
    internal fun getStringValue(@StringRes res: Int): String {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity().getString(res)
    }

    private val mTasks = ListCompositeDisposable()

    // toast
    val toastData: MutableLiveData<String> = MutableLiveData()

    val noBalanceLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Request callback interface
     */
    interface ResponseListener<T> {
        fun onSuccess(data: T?)

        fun onError(data: ServiceResult<T>)
        fun onFailure()
    }
    //====================================================

    /**
     * Loading status
     */
    val loadStateLiveData: MutableLiveData<LoadState> by lazy { MutableLiveData() }

    internal fun <T> parseResponse(
        response: ServiceResult<T>,
        liveDataSuccess: MutableLiveData<T?>?,
        liveDataFailed: MutableLiveData<LoadState>?,
        listener: ResponseListener<T>?
    ) {
        if (response.code == ServiceResult.CODE_SUCCESS) {
            loadStateLiveData.postValue(LoadState(StateType.SUCCESS))
            liveDataSuccess?.postValue(response.data)
            listener?.onSuccess(response.data)
        } else {
            // Error or failure
            val loadState = LoadState(
                StateType.FAILURE,
                response.message,
                response.code
            )
            loadStateLiveData.postValue(loadState)
            liveDataFailed?.postValue(loadState)
            listener?.onError(response)
        }
    }

    //====================================================
    protected fun addDisposableToTask(disposable: Disposable) {
        disposable.hold()
    }

    fun desAndBase64(psw: String?): String {
        return try {
            SecureUrlUtils.DESAndBase64Encrypt(psw)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    protected fun Disposable?.hold() {
        this?.let {
            mTasks.add(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            mTasks.dispose() // dispose held tasks when the ViewModel is cleared
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    //====================================================
    /**
     * Coroutine request processing
     *
     * @param block     Request interface
     * @param success   Request to return data MutableLiveData
     * @param failed    Request failed to return data  MutableLiveData
     * @param listener  Request callback
     * @param loading   Whether to set to Loading state
     * @param T         The type to request to return data
     */
    fun <T> request(
        block: suspend () -> ServiceResult<T>,
        success: MutableLiveData<T?>? = null,
        failed: MutableLiveData<LoadState>? = null,
        listener: ResponseListener<T>? = null,
        loading: Boolean = false
    ): Job {
        // Create coroutines in the viewModel and call the extension method viewModelScope of Lifecycle
        return viewModelScope.launch {
            // If loading is true, post the Loading state
            if (loading) loadStateLiveData.postValue(LoadState(StateType.LOADING))
            if (!NetworkUtils.isConnected()) {
                val error =
                    getStringValue(com.misano.core.R.string.yq_The_current_network_is_unstable_please_check_your_connection)
                // Error occurred
                loadStateLiveData.postValue(LoadState(StateType.FAILURE, error))
                failed?.postValue(LoadState(StateType.FAILURE, error))
                listener?.onFailure()
                return@launch
            }
            try {
                val response = block()
                parseResponse<T>(response, success, failed, listener)
            } catch (e: Exception) {
                val error =
                    getStringValue(com.misano.core.R.string.yq_The_current_network_is_unstable_please_check_your_connection)
                val loadState = LoadState(
                    StateType.FAILURE,
                    error
                )
                loadStateLiveData.postValue(loadState)
                failed?.postValue(loadState)
                listener?.onFailure()
            }
        }
    }
}
