/*
 * Links a BaseFlowViewModel's loading and error flows to the UI: after onCreate, loading values
 * show or hide the shared loading dialog and errors are shown as toasts.
 */
package com.misano.mobile.base.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.misano.framework.base.BaseFlowViewModel
import kotlinx.coroutines.launch

abstract class BaseFlowVMActivity<VM : BaseFlowViewModel> : BaseActivityKt() {

    protected abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate; an override of initObserver must call super to keep both
        // collectors.
        initObserver()
    }

    protected open fun initObserver() {
        // 使用 lifecycleScope 收集 SharedFlow
        lifecycleScope.launch {
            viewModel.loadingState.collect { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }
        }

        // collect suspends while its flow keeps emitting, so each flow gets its own coroutine;
        // lifecycleScope cancels both on destroy.
        lifecycleScope.launch {
            viewModel.errorState.collect { error ->
                showError(error)
            }
        }
    }

    open fun showLoading() {
        dialogManager.showLoading()
    }

    open fun hideLoading() {
        dialogManager.dismissLoading()
    }

    open fun showError(message: String?) {
        toast(message)
    }

}
