/*
 * Fetches home header data and tag-filtered pages of hot rooms through HomeModel, and publishes
 * each outcome as a Result on LiveData. Before a room page is published, each room gets the
 * banners value held when the response arrives, plus item type 1.
 */
package com.misano.mobile.ui.home.vm

import androidx.lifecycle.MutableLiveData
import com.misano.core.bean.HomeHotRoom
import com.misano.core.bean.HomeTalkInfo
import com.misano.core.home.BannerInfo
import com.misano.core.model.HomeModel
import com.misano.mobile.base.vm.BaseViewModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent

class HomeMainItemVm : BaseViewModel() {

    val itemData = MutableLiveData<Result<List<HomeHotRoom>>>()

    val homeTalkInfo = MutableLiveData<Result<HomeTalkInfo>>()

    //bannellist
    var banners: List<BannerInfo>? = null

    fun getHomeHead() {

        addDisposableToTask(HomeModel.getHomeHeadV2("3", "1").subscribe({
            homeTalkInfo.value = Result.success(it)
        }, {
            homeTalkInfo.value = Result.failure(it)

        }))

    }

    fun requestHomeHot(countryCode: String?, tagId: String, roomType: String, pageNum: String, provider: LifecycleProvider<FragmentEvent>) {
        // The request is bound to the fragment provider's lifecycle events and also registered
        // with the view model's task list.
        addDisposableToTask(HomeModel.homeBodyByTag(countryCode, tagId, roomType, pageNum)
            .compose(provider.bindToLifecycle())
            .subscribe({
                // onEach changes the rooms in place and returns the same list, so the stamped
                // items are what gets published.
                val roomList = it.roomList?.onEach {
                    it.banners = banners
                    it.adapterItemType = 1;
                }
                // A null room list becomes an empty list, so observers see a success with no rooms
                // instead of null.
                val list = roomList ?: ArrayList<HomeHotRoom>()
                itemData.value = Result.success(list)
            }, {
                itemData.value = Result.failure(it)
            }))
    }

}
