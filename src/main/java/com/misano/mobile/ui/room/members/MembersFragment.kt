/*
 * Shows a room owner's header and a paged list of room admins, with data fetched through MembersVM
 * and returned through its LiveData fields. Opening the screen and pull-to-refresh call
 * getRoomAdminAndViewerList, whose result replaces the list. Load-more calls
 * getRoomManagerUserInfo, whose result is appended to the list. Chat-room events 6 and 9 ask the
 * view model to locate an account in the current rows, which comes back as
 * onMemberDownUpMicRefresh to redraw one row. mAdminPage is shared by the refresh, load-more and
 * failure paths.
 */
package com.misano.mobile.ui.room.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.R
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.eventbus.RoomShowUserInfoDialogEvent
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.manager.RoomEvent
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.toPx
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentMembersBinding
import com.misano.mobile.databinding.LayoutEmptyViewBinding
import com.misano.mobile.ui.room.presenter.MembersVM
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.register
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.rv.DynamicFinishLoadMoreView
import utils.ListUtils

/**
 * 房间成员列表
 */
class MembersFragment : BaseFragmentKt() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentMembersBinding

    /**
     * Stays 0 until initViews copies roomInfo.uid. Both the owner click and the owner-info filter
     * in requestUserInfo use it.
     */
    private var mOwnerUid: Long = 0
    private lateinit var mRoomAdminAdapter: MembersAdapter
    private var mRoomId: Long = 0
    /**
     * Page number of the latest admin request: set to 1 on refresh, raised before a load-more
     * request and lowered again if that request fails.
     */
    private var mAdminPage = 1
    private val vm by viewModels<MembersVM>()

    companion object {

        @JvmStatic
        fun newInstance(roomId: Long) = MembersFragment().apply {
            arguments = Bundle().apply {
                putLong("ROOM_UID", roomId)
            }
        }
    }

    /**
     * The page number from the result overwrites the counter. A page of 10 or more rows keeps
     * load-more on; for example, 10 rows leave it on and 7 rows turn it off. Rows are appended,
     * and a null or empty list adds nothing.
     */
    private fun getRoomManagerUserInfoSuccess(page: Int, list: List<UserInfo>?) {
        mAdminPage = page
        val hasMore = list != null && list.size >= 10
        mRoomAdminAdapter.loadMoreModule.isEnableLoadMore = hasMore
        if (hasMore) {
            mRoomAdminAdapter.loadMoreModule.loadMoreEnd(false)
        }
        mRoomAdminAdapter.loadMoreModule.loadMoreComplete()
        if (list != null && list.isNotEmpty()) {
            mRoomAdminAdapter.addData(list)
        }
    }

    /**
     * A negative position, a false manager flag, or a position beyond the current rows causes no
     * redraw.
     */
    private fun onMemberDownUpMicRefresh(position: Int, manager: Boolean) {
        if (position >= 0 && manager) {
            if (position < mRoomAdminAdapter.data.size) {
                mRoomAdminAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * The whole admin list is replaced. Load-more is enabled only when exactly 10 rows arrive.
     */
    private fun onRefreshSuccess(list: List<UserInfo>?, onlines: List<UserInfo>?) {
        mAdminPage = 1
        binding.yqSmartRefreshLayout.finishRefresh()
        mRoomAdminAdapter.setList(list)
        val hasMore = list != null && list.size == 10
        mRoomAdminAdapter.loadMoreModule.isEnableLoadMore = hasMore
    }

    private fun registerRoomEvent() {
        var observable = IMNetEaseManager.get().chatRoomEventObservable
        holdTask(
            observable.subscribe {
                val roomEvent = it as RoomEvent?
                val event = roomEvent?.event
                // The isInitialized check matters because initViews returns before creating the
                // adapter when there is no room info.
                if (roomEvent != null && (event == 6 || event == 9) && ::mRoomAdminAdapter.isInitialized) {
                    vm.onFindUserPosition(this, roomEvent.account, mRoomAdminAdapter.data, true)
                }
            }
        )
    }

    /**
     * Only info for the owner is applied. The first cert tag is used, or null when the list is
     * empty.
     */
    private fun requestUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            if (userInfo.uid == mOwnerUid) {
                val certTagList =
                    if (ListUtils.isNotEmpty(userInfo.certTagList)) userInfo.certTagList[0] else null
                ImageLoader.loadDefaultAvatar(context, userInfo.getAvatar(), binding.roundOwner)
                binding.yqUserLabelView.setUserLabelInfo(
                    userInfo.isPrettyErbanNo,
                    userInfo.experLevelPic,
                    userInfo.charmLevelPic,
                    userInfo.vipPicUrl,
                    userInfo.vipLevel,
                    18f,
                    certTagList
                )
            }
        }
    }

    override fun initViews(view: View?) {
        // Without current room info nothing below runs, so no adapter is created and no data is
        // requested.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        mRoomId = arguments?.getLong("ROOM_UID", 0) ?: 0
        // The refresh layout's own load-more is turned off; paging is handled by the adapter's
        // load-more module.
        binding.yqSmartRefreshLayout.setEnableLoadMore(false)
        binding.viewOwner.setNoRepeatClick {
            RxBus.post(RoomShowUserInfoDialogEvent(mOwnerUid))
        }

        mOwnerUid = roomInfo.uid
        ImageLoader.loadDefaultAvatar(context, roomInfo.getAvatar(), binding.roundOwner)
        binding.imgInMic.visibleOrGone(AvRoomDataManager.get().isOnMic(mOwnerUid))
        binding.yqTvNick.setSvipNick(
            roomInfo.nick,
            roomInfo.vipLevel, R.color.yq_white
        )
        // The avatar from room info is replaced by the cached user's avatar when one is cached.
        val userInfo = UserCoreImplKt.getCacheUserInfoByUid(mOwnerUid)
        if (userInfo != null) {
            ImageLoader.loadDefaultAvatar(context, userInfo.getAvatar(), binding.roundOwner)
        }

        // The answer comes back as a RequestUserInfoEvent, which observe routes to
        // requestUserInfo.
        UserCoreImplKt.requestUserInfo(mOwnerUid)

        // 房管
        mRoomAdminAdapter = MembersAdapter()
        val roomAddEmptyBind = LayoutEmptyViewBinding.inflate(layoutInflater)
        roomAddEmptyBind.yqNoDataFragment.setPadding(0, 5.toPx(), 0, 20.toPx())
        roomAddEmptyBind.yqNoDataText.text = getString(R.string.yq_No_room_admin_yet)
        mRoomAdminAdapter.setEmptyView(roomAddEmptyBind.root)
        mRoomAdminAdapter.loadMoreModule.loadMoreView =
            DynamicFinishLoadMoreView()
        binding.rvRoomAdmin.layoutManager = LinearLayoutManager(context)
        binding.rvRoomAdmin.isNestedScrollingEnabled = false
        binding.rvRoomAdmin.adapter = mRoomAdminAdapter
        // Load-more stays off until a result with a full page switches it on.
        mRoomAdminAdapter.loadMoreModule.isAutoLoadMore = false
        mRoomAdminAdapter.loadMoreModule.isEnableLoadMore = false

        // 房间观众
        val roomViewEmptyBind = LayoutEmptyViewBinding.inflate(layoutInflater)
        roomViewEmptyBind.yqNoDataFragment.setPadding(0, 5.toPx(), 0, 20.toPx())
        roomViewEmptyBind.yqNoDataText.text = getString(R.string.yq_No_room_viewer_yet)

        binding.yqSmartRefreshLayout.setOnRefreshListener {
            mAdminPage = 1
            vm.getRoomAdminAndViewerList(mRoomId)
        }

        // The page is raised before the request, so a failure must undo the raise; observe handles
        // that.
        mRoomAdminAdapter.loadMoreModule.setOnLoadMoreListener {
            ++mAdminPage
            vm.getRoomManagerUserInfo(mRoomId, mAdminPage)
        }

        mAdminPage = 1
        vm.getRoomAdminAndViewerList(mRoomId)
    }

    override fun observe() {
        registerRoomEvent()

        register(RxBus.flowable(RequestUserInfoEvent::class.java)) {
            requestUserInfo(it.userInfo)
        }

        vm.onMemberDownUpMicRefresh.observe(this) {
            onMemberDownUpMicRefresh(it.position, it.isManager)
        }

        vm.onRefreshSuccess.observe(this) {
            it.onSuccess { success ->
                onRefreshSuccess(success.managerList, success.onlineList)
            }.onFailure {
                // Stops the refresh spinner even though no list arrived.
                binding.yqSmartRefreshLayout.finishRefresh()
                toast(it.message)
            }
        }

        vm.onRoomManagerUserInfo.observe(this) {
            it.onSuccess { success ->
                getRoomManagerUserInfoSuccess(success.page, success.list)
            }.onFailure {
                // The rollback never drops below 1; for example, a failed page 3 returns the
                // counter to 2.
                if (mAdminPage > 1) {
                    --mAdminPage
                }
                mRoomAdminAdapter.loadMoreModule.loadMoreFail()
                toast(it.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment system attaches the returned
        // root.
        binding = FragmentMembersBinding.inflate(inflater, container, false)
        return binding.root
    }
}
