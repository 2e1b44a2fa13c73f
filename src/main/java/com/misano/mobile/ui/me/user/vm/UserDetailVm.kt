/*
 * Loads one user's profile into userInfoData. requestUserInfo binds the request to a fragment's
 * lifecycle. It publishes the data on success and sends the server or exception message to
 * toastData otherwise. requestUserInfoTest hands the same kind of lookup to BaseViewModel.request.
 */
package com.misano.mobile.ui.me.user.vm

import androidx.lifecycle.MutableLiveData
import com.misano.core.model.UserModel
import com.misano.core.user.bean.UserInfo
import com.misano.mobile.base.vm.BaseViewModel
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.LifecycleProvider

class UserDetailVm : BaseViewModel() {
    val userInfoData = MutableLiveData<UserInfo?>()

    fun requestUserInfo(queryUid: Long,provider: LifecycleProvider<FragmentEvent>) {
        UserModel.getUserInfo(queryUid.toString())
            .compose(provider.bindToLifecycle())
            .subscribe({
                // A successful response with null data is treated as a failure and shows its
                // message.
                if (it.isSuccess && it.data != null) {
                    userInfoData.value = it.data
                } else {
                    toastData.value = it.message
                }
            }, {
                toastData.value = it.message
                it.printStackTrace()
            }).hold()
    }

    fun requestUserInfoTest(queryUid:Long) {
        request({UserModel.getUserInfoTest(queryUid.toString())},userInfoData)
    }




}
