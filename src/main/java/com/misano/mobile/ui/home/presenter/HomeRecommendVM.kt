/*
 * Loads one page of home recommendations from HomeModel and publishes it on LiveData, or publishes
 * the error message on failure.
 */
package com.misano.mobile.ui.home.presenter

import androidx.lifecycle.MutableLiveData
import com.misano.core.bean.HomeRecommendInfoVO
import com.misano.core.model.HomeModel
import com.misano.mobile.base.vm.BaseViewModel

class HomeRecommendVM : BaseViewModel() {

    val recommendLiveData = MutableLiveData<HomeRecommendInfoVO>()

    val recommendLiveDataFailed = MutableLiveData<String>()

    fun getHomeRecommendList(isRefresh: Boolean, page: Int, pageSize: Int) {
        addDisposableToTask(HomeModel.getHomeRecommendList(page, pageSize).subscribe({
            // A mutable copy of the result list is published together with the refresh flag, which
            // is passed through unchanged.
            recommendLiveData.value = HomeRecommendInfoVO(isRefresh, it.toMutableList())
        }, {
            recommendLiveDataFailed.value =it.message
        }))
    }

}
