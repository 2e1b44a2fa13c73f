/*
 * Fetches a room's online members and managers through NewRoomModel and publishes each outcome as
 * a Result on LiveData, so observers get successes and errors through one channel. Paged requests
 * carry the page number into the success payload, while the combined refresh loads page 1 of both
 * lists at once. A separate lookup scans a member list for a user's index and publishes it with
 * the manager flag. Every subscription is handed to addDisposableToTask.
 */
package com.misano.mobile.ui.room.presenter

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.misano.core.bean.MemberDownUpMicRefresh
import com.misano.core.bean.RefreshSuccess
import com.misano.core.bean.RoomManagerUserInfoSuccess
import com.misano.core.bean.RoomOnLineUserInfoSuccess
import com.misano.core.user.bean.UserInfo
import com.misano.mobile.base.vm.BaseViewModel
import com.misano.mobile.ui.room.members.MembersFragment
import com.misano.mobile.ui.room.model.NewRoomModel
import com.trello.rxlifecycle4.android.FragmentEvent
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

class MembersVM : BaseViewModel() {
    val onMemberDownUpMicRefresh = MutableLiveData<MemberDownUpMicRefresh>()
    val onRefreshSuccess = MutableLiveData<Result<RefreshSuccess>>()
    val onRoomOnLineUserInfo = MutableLiveData<Result<RoomOnLineUserInfoSuccess>>()
    val onRoomManagerUserInfo = MutableLiveData<Result<RoomManagerUserInfoSuccess>>()

    fun getRoomOnLineUserInfo(roomId: Long, page: Int) {
        addDisposableToTask(
            NewRoomModel.getRoomOnLineUserInfo(roomId, page)
                .subscribe({
                    // A response that arrives but is not successful becomes a failure, with a null
                    // message turned into an empty string; the page number travels with successful
                    // data so observers can tell which page arrived.
                    if (it.isSuccess) {
                        onRoomOnLineUserInfo.value = Result.success(RoomOnLineUserInfoSuccess(page, it.data))
                    } else {
                        onRoomOnLineUserInfo.value = Result.failure(Throwable(it.message ?: ""))
                    }
                }, {
                    onRoomOnLineUserInfo.value = Result.failure(it)
                    it.printStackTrace()
                })
        )
    }

    fun getRoomAdminAndViewerList(roomId: Long) {
        // zip emits only after both page-1 requests succeed, and an error from either goes to the
        // error branch; a null data field becomes an empty list instead of failing.
        addDisposableToTask(Single.zip(
                NewRoomModel.getRoomManagerUserInfo(roomId, 1),
                NewRoomModel.getRoomOnLineUserInfo(roomId, 1)
            ) { managerList, userList ->
                val list = ArrayList<List<UserInfo>>()
                list.add(managerList.data ?: emptyList())
                list.add(userList.data ?: emptyList())
                list
            }.subscribe({
                // Index 0 holds managers and index 1 online users, matching the order they were
                // added above.
                onRefreshSuccess.value = Result.success(RefreshSuccess(it[0], it[1]))
            }, {
                onRefreshSuccess.value = Result.failure(it)
                it.printStackTrace()
            }))
    }

    fun getRoomManagerUserInfo(roomId: Long, page: Int) {
        addDisposableToTask(
            NewRoomModel.getRoomManagerUserInfo(roomId, page)
                .subscribe({
                    if (it.isSuccess) {
                        onRoomManagerUserInfo.value = Result.success(RoomManagerUserInfoSuccess(page, it.data))
                    } else {
                        onRoomManagerUserInfo.value = Result.failure(Throwable(it.message ?: ""))
                    }
                }, {
                    onRoomManagerUserInfo.value = Result.failure(it)
                    it.printStackTrace()
                })
        )
    }


    fun onFindUserPosition(frag: MembersFragment, account: String?, dataList: List<UserInfo?>?, isManager: Boolean) {
        if (!TextUtils.isEmpty(account) && dataList != null && !dataList.isEmpty()) {//数据非空判断
            // If no entry matches, the Single never emits and nothing is published; the search is
            // bound to the fragment until its DESTROY event.
            addDisposableToTask(Single.create<Int> { emitter ->
                val size = dataList.size
                for (i in 0 until size) {
                    val imChatRoomMember = dataList[i]
                    if (imChatRoomMember != null) {
                        // uid is compared as text, so uid 42 matches account "42"; the first match
                        // wins and later duplicates are ignored.
                        val accid = imChatRoomMember.uid.toString()
                        if (accid == account) {
                            emitter.onSuccess(i)
                            return@create
                        }
                    }
                }
            }
                .compose(frag.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxTransformers.defaultTransformer())
                .subscribe({
                    onMemberDownUpMicRefresh.value = MemberDownUpMicRefresh(it!!, isManager)
                }, {
                    it.printStackTrace()
                }))
        }
    }
}
