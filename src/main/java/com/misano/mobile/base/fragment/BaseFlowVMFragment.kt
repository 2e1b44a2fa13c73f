/*
 * Binds a subclass's view model to the UI once the view exists: loading flags show or hide the
 * dialog manager, and error messages become toasts. Both collectors run in the view lifecycle
 * scope. They are cancelled when the view is destroyed and started again by the next
 * onViewCreated.
 */
package com.misano.mobile.base.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.misano.framework.base.BaseFlowViewModel
import kotlinx.coroutines.launch

abstract class BaseFlowVMFragment<VM:BaseFlowViewModel>: BaseFragmentKt() {
    protected abstract val viewModel: VM
     protected open fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState.collect {
                // Comparing with true means any other value, including null, hides the loading
                // dialog.
                if (it == true) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorState.collect {
                showError(it)
            }
        }
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

     open fun showError(message: String?) {
        toast(message)
    }

     open fun showLoading() {
        dialogManager.show()
    }

     open fun hideLoading() {
        dialogManager.hide()
    }
}
