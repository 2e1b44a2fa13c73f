/*
 * Loads auth details and submits auth data through AuthModel, binding each request to an activity
 * lifecycle and posting success or failure as a Result to LiveData the screen observes.
 */
package com.misano.mobile.ui.vision

import androidx.lifecycle.MutableLiveData
import com.misano.core.model.AuthModel
import com.misano.core.vision.AuthDetail
import com.misano.core.vision.AuthSubmit
import com.misano.mobile.base.vm.BaseViewModel
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.LifecycleProvider

class AuthVm : BaseViewModel() {
    fun authDetail(provider: LifecycleProvider<ActivityEvent>) {
        // bindToLifecycle ends the stream at the activity's matching teardown event, so no value
        // is posted after that.
        AuthModel.getAuthDetail()
            .compose(provider.bindToLifecycle())
            .subscribe({ authDetail.value=Result.success(it) }, { authDetail.value=Result.failure(it) }).hold()
    }
    val authDetail = MutableLiveData<Result<AuthDetail>>()

    fun authSubmit(provider: LifecycleProvider<ActivityEvent>, map: AuthSubmit) {
        AuthModel.authSubmit(map)
                .compose(provider.bindToLifecycle())
                .subscribe({ authSubmit.value=Result.success(it) }, { authSubmit.value=Result.failure(it) }).hold()
    }
    /**
     * Observers see only whether the submit succeeded or the Throwable it failed with.
     */
    val authSubmit = MutableLiveData<Result<Any>>()

}
