/*
 * Shows a paged, pull-to-refresh list of moments in one of three modes chosen by the activity-type
 * argument. Mode 1 loads the general feed, mode 2 one user's moments and mode 3 a hot topic's
 * moments, each through DynamicVm. request() records the page and calls the matching view-model
 * method, and the LiveData observers in initObserver then replace or extend the adapter, treating
 * any page shorter than 20 items as the last. Row clicks drive likes, deletes, chats and detail
 * screens, plus a blacklist lookup whose result, together with mCheckIntention and mSelectItem,
 * picks which menu opens. EventBus and RxBus events scroll, reload or update rows, and release()
 * sends an audio-end payload to the adapter whenever the fragment pauses, stops, is hidden or
 * loses its view.
 */
package com.misano.mobile.ui.dynamic.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.eventbus.DynamicScrollItemEvent
import com.misano.core.eventbus.DynamicTopItemEvent
import com.misano.core.eventbus.DynamicTopicRefreshItemEvent
import com.misano.core.eventbus.HiOptEvent
import com.misano.core.eventbus.RequestTopicsEvent
import com.misano.core.find.ZoneInfo
import com.misano.core.user.bean.UserInfo
import com.misano.framework.fbMoment
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivity
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FraDynamicItemBinding
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.ui.dialog.AppReportDialog
import com.misano.mobile.ui.dialog.OKCancelDialog
import com.misano.mobile.ui.dialog.UserInfoNewDialog
import com.misano.mobile.ui.dynamic.activity.HotTopicDetailActivity
import com.misano.mobile.ui.dynamic.activity.ZoneDetailsActivity
import com.misano.mobile.ui.dynamic.adapter.DynamicItemAdapter
import com.misano.mobile.ui.dynamic.vm.DynamicVm
import com.misano.mobile.ui.im.IMModel
import com.misano.mobile.utils.CustomHorizontalDividerItemDecoration
import com.misano.mobile.utils.ext.isMySelfByUid
import com.misano.mobile.utils.register
import com.misano.mobile.utils.rv.DynamicFinishLoadMoreView
import com.misano.mobile.view.MyRefreshHeader
import com.netease.nim.uikit.NimUIKit
import com.yuanqi.hati.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Inflates the layout without attaching it to the container, as fragment views must be; the result
 * is used below as mBinding.
 */
class DynamicItemFragment : BaseCommonFragment<FraDynamicItemBinding>({ inflater, group ->
    FraDynamicItemBinding.inflate(inflater, group, false)
}) {

    // viewModels() scopes DynamicVm to this fragment, so each instance in a pager has its own view
    // model and its own LiveData results.
    val mViewModel by viewModels<DynamicVm>()

    // Current page, starting at 1. request() sets it, the refresh paths reset it to 1 and a failed
    // later page steps it back by one. The observers compare it with 1 to choose between replacing
    // and appending.
    private var mPage: Int = 1
    // Feed category from the arguments. It goes to the adapter and to the feed and topic requests,
    // and is matched against DynamicTopicRefreshItemEvent.type. It is 0 when the uid overload of
    // newInstance built the fragment, because Bundle.getInt defaults to 0.
    var mDataType: Int = 0
    // Mode: 1 general feed, 2 one user's list, 3 topic list. Any other value makes request() do
    // nothing. It also decides whether the scroll listener is added and whether an avatar tap
    // opens the user dialog.
    private var mActType: Int = 0
    // Owner of the list in mode 2; 0 when the argument is absent.
    private var mUid: Long = 0L
    // Topic id for mode 3; only the three-argument newInstance stores it, so it is 0 otherwise.
    private var mHotTopicId: Int = 0
    // Report category passed to reportDynamic. A value of 1 selects the moment report type and any
    // other value the comment report type; the more button sets it back to 1.
    internal var mCommitReportType: Int = 1
    // Row from the last child click. The blacklist observer reads its uid and nick, and the moment
    // report reads its id, so it must be set before those requests are sent.
    private var mSelectItem: ZoneInfo? = null

    // Created on first access and kept for the fragment instance, so the listeners, observers and
    // release() all work on the same adapter.
    private val mAdapter: DynamicItemAdapter by lazy { DynamicItemAdapter() }

    // Set just before each inBlackListRequest and read only when that result arrives in the
    // inBlackListData observer.
    internal var mCheckIntention: Boolean = false//true:显示动态菜单 false:显示用户菜单


    companion object {

        const val DYNAMIC_NORMAL_TYPE = 1
        const val DYNAMIC_ZONE_TYPE = 2
        const val DYNAMIC_TOPIC_TYPE = 3

        /**
         * Argument keys written by the newInstance overloads and read back in initViews. If only
         * one side is renamed, the value reads as 0.
         */
        const val DB_FIND_ZONE_DATA_TYPE: String = "dbFindZoneDataType"
        const val DB_FIND_ZONE_ACT_TYPE: String = "dbFindZoneActivityType"
        const val DB_FIND_ZONE_UID: String = "dbFindZoneUid"
        const val DB_FIND_ZONE_TOPIC: String = "dbFindZoneTopic"

        /**
         * Builder for the feed without a topic or uid, so both of those read as 0.
         */
        fun newInstance(dataType: Int, activityType: Int) = DynamicItemFragment().apply {
            arguments = Bundle().apply {
                putInt(DB_FIND_ZONE_DATA_TYPE, dataType)
                putInt(DB_FIND_ZONE_ACT_TYPE, activityType)
            }
        }

        /**
         * The only overload that stores a topic id, as mode 3 needs.
         */
        fun newInstance(topicId: Int, dataType: Int, activityType: Int) = DynamicItemFragment().apply {
            arguments = Bundle().apply {
                putInt(DB_FIND_ZONE_DATA_TYPE, dataType)
                putInt(DB_FIND_ZONE_ACT_TYPE, activityType)
                putInt(DB_FIND_ZONE_TOPIC, topicId)
            }
        }

        /**
         * Builder for a user's list. It stores no data type, so mDataType becomes 0.
         */
        fun newInstance(activityType: Int, uid: Long) = DynamicItemFragment().apply {
            arguments = Bundle().apply {
                putInt(DB_FIND_ZONE_ACT_TYPE, activityType)
                putLong(DB_FIND_ZONE_UID, uid)
            }
        }
    }

    // Routes every row child view through one listener, where the view id picks the action. The
    // row is stored in mSelectItem first, so that asynchronous results can refer back to it.
    private fun initAdapterChildListener() {
        // The header position is read once, when the listener is installed, not on each click.
        val headerPosition = mAdapter.headerViewPosition
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemPosition = headerPosition + position
            val zoneInfo = adapter.getItem(itemPosition) as ZoneInfo
            mSelectItem = zoneInfo
            when (view.id) {
                R.id.iv_more -> {//更多
                    if (mActType == 3) {
                        this.fbMoment(3024)
                    }
                    // On the user's own moment, only Delete is offered, behind a confirmation. The
                    // adapter position goes to deleteMoment and comes back through
                    // deleteMomentData, which removes that row.
                    if (isMySelfByUid(zoneInfo.uid)) {
                        val list = ArrayList<ButtonItem>()
                        list.add(ButtonItem(
                                getString(com.misano.core.R.string.yq_Delete), null, 0, -1, object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                val id = zoneInfo.id
                                OKCancelDialog.newInstance().setTitle(getString(com.misano.core.R.string.yq_Are_you_sure_to_delete_this_moment)).setListener(object : OKCancelDialog.OKCancelListener {
                                    override fun onCancel() {

                                    }

                                    override fun onConfirm() {
                                        mViewModel.deleteMoment(id,position,this@DynamicItemFragment)
                                    }
                                }).showDialog(childFragmentManager, null)
                            }
                        }).apply { textColor = null })
                        dialogManager.showButtonList(list, getString(com.misano.core.R.string.yq_Cancel))
                    } else {//举报
                        mCommitReportType = 1
                        mCheckIntention = true
                        mViewModel.inBlackListRequest(zoneInfo.uid, this@DynamicItemFragment)
                    }
                }
                R.id.yq_avatar, R.id.iv_go -> {
                    // An avatar tap opens the user dialog only in modes 1 and 3; in mode 2 it only
                    // records mSelectItem. In every mode the return skips the chat branch below.
                    if (view.id == R.id.yq_avatar) {
                        if (mActType == 3 || mActType == 1) {
                            val activity = requireActivity() as? BaseActivity
                            if (activity != null) {
                                val showUserDialog = UserInfoNewDialog(activity, zoneInfo.uid, 4)
                                showUserDialog.setOnHandleEventListener(object : UserInfoNewDialog.OnSimpleHandleEventListener() {
                                    override fun onMenuClicked(id: Long, info: UserInfo?) {
                                        // The menu on another user's card starts the same
                                        // blacklist lookup, but with mCheckIntention false, so the
                                        // observer shows the user menu with a blacklist toggle and
                                        // a user report.
                                        if (!isMySelfByUid(id)) {
                                            mCheckIntention = false
                                            mViewModel.inBlackListRequest(id, this@DynamicItemFragment)
                                        }
                                    }
                                })
                                showUserDialog.show()
                            }
                            if (mActType == 3) {
                                this.fbMoment(3018)
                            } else {
                                this.fbMoment(3003)
                            }
                        }
                        return@setOnItemChildClickListener
                    }
                    // A chatStatus of 1, which a HiOptEvent also sets, opens the P2P session
                    // directly. Any other value goes through IMModel.checkHi.
                    if (zoneInfo.chatStatus == 1) {
                        NimUIKit.startP2PSession(mContext, zoneInfo.uid.toString())
                        if (mActType == 3) {
                            this.fbMoment(3043)
                        } else if (mActType == 1) {
                            this.fbMoment(3039)
                        }
                    } else {
                        IMModel.checkHi(this@DynamicItemFragment, dialogManager, zoneInfo.uid)
                        if (mActType == 3) {
                            this.fbMoment(3019)
                        } else if (mActType == 1) {
                            this.fbMoment(3004)
                        }
                    }
                }
                R.id.yq_tv_dianzan -> {//点赞
                    val id = zoneInfo.id
                    // Only the request is sent here. The like flag and count change when
                    // praiseData returns this position.
                    mViewModel.praiseOrCancel(id, position, this)
                    if (mActType == 3) {
                        this.fbMoment(3022)
                    } else if (mActType == 1) {
                        this.fbMoment(3007)

                    }
                }
                R.id.yq_tv_pinlun -> {//评论
                    // Opens the same details screen as a row tap.
                    ZoneDetailsActivity.start(context, zoneInfo)
                    if (mActType == 3) {
                        this.fbMoment(3023)

                    } else if (mActType == 1) {
                        this.fbMoment(3008)

                    }
                }
                R.id.tv_huati -> {//话题详情
                    HotTopicDetailActivity.start(mContext, zoneInfo.topic)
                }
            }
        }
    }

    // Reads the arguments, sets up the adapter and list, then the refresh layout. The EventBus
    // registration here pairs with the unregister in onDestroyView; EventBus throws if the same
    // subscriber registers twice, so the two must stay matched.
    override fun initViews(rootView: View?) {
        EventBus.getDefault().register(this)


        // Missing keys read as 0, so a mode that the arguments do not cover falls through
        // request() without loading anything.
        arguments?.let {
            mDataType = it.getInt(DB_FIND_ZONE_DATA_TYPE)
            mActType = it.getInt(DB_FIND_ZONE_ACT_TYPE)
            mUid = it.getLong(DB_FIND_ZONE_UID)
            mHotTopicId = it.getInt(DB_FIND_ZONE_TOPIC)
        }


        initAdapterChildListener()


        // The data type and mode reach the adapter before any data arrives, so the first bind
        // already uses them.
        mAdapter.setType(mDataType)
        mAdapter.mActType = mActType
        // Inflated against the RecyclerView without attaching it, so it gets matching layout
        // params. The adapter shows it while the list is empty, for example after setList(null).
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view_top, mBinding.itemRv, false)
        mAdapter.setEmptyView(emptyView)
        // Asks for the page after the last one requested; a failed later page is stepped back, so a
        // retry asks for it again. request() then stores it in mPage.
        mAdapter.loadMoreModule.setOnLoadMoreListener { request(mPage + 1) }
        // A row tap opens the moment's details, using the position the adapter reports.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val zoneInfo = adapter.getItem(position) as ZoneInfo
            ZoneDetailsActivity.start(mContext, zoneInfo)
            if (mActType == 3) {
                this.fbMoment(3020)
            } else if (mActType == 1) {
                this.fbMoment(3005)
            }
        }
        mAdapter.loadMoreModule.loadMoreView = DynamicFinishLoadMoreView()
        mBinding.itemRv.addItemDecoration(CustomHorizontalDividerItemDecoration())
        mBinding.itemRv.adapter = mAdapter
        // Scroll reporting to the parent is added only in modes 1 and 3; the listener informs a
        // DynamicFragment or HotTopicDetailFragment parent.
        if (mActType == 1 || mActType == 3) {
            initScrollListener()
        }
        initObserver()

        mBinding.refresh.setRefreshHeader(MyRefreshHeader(mContext))
        // Resetting to page 1 makes the observer replace the list instead of appending to it.
        mBinding.refresh.setOnRefreshListener {//下拉刷新
            mPage = 1
            request(mPage)
        }
        // The refresh layout's own load-more is turned off; paging at the bottom comes from the
        // adapter's loadMoreModule.
        mBinding.refresh.setEnableLoadMore(false)
        // Mode 2 sends a page-1 request after layout through post, in addition to the one in
        // observe().
        if (mActType == 2) {
            mBinding.refresh.post {
                mPage = 1
                request(mPage)
            }
        }
    }

    // Subscribes to HiOptEvent on RxBus, then loads the first page.
    override fun observe() {
        this.register(RxBus.flowable(HiOptEvent::class.java)) {
            val data = mAdapter.data
            if (data.isEmpty()) {
                return@register
            }
            val size = data.size
            // Every row is checked, since one user may have several moments. Each match gets
            // chatStatus 1 and a "payloadHi" partial update; for example, rows 0 and 4 both change
            // when both belong to uid 77.
            for (index in 0 until size) {
                val zoneInfo = mAdapter.getItem(index)
                if (zoneInfo.uid == it.targetId) {
                    zoneInfo.chatStatus = 1
                    mAdapter.notifyItemChanged(index, "payloadHi")
                }
            }
        }
        // Initial load at page 1, so the result replaces the list.
        mPage = 1
        request(mPage)
    }

    override fun onDestroyView() {
        // Unregistering here ends event delivery before the view goes away; the matching register
        // is in initViews.
        EventBus.getDefault().unregister(this)
        release()
        super.onDestroyView()
    }

    override fun onPause() {
        release()
        super.onPause()
    }

    override fun onStop() {
        release()
        super.onStop()
    }

    // Turns each view-model result into list, dialog or toast updates; observers are the only
    // place the adapter's data changes after a request.
    private fun initObserver() {
        // Bound to viewLifecycleOwner, so the observers stop with the view and are added again
        // when it is rebuilt. Each result ends the refresh spinner first.
        mViewModel.listData.observe(viewLifecycleOwner) { result ->
            mBinding.refresh.finishRefresh()
            result.fold(
                onSuccess = {
                    if (mPage > 1) {//加载更多
                        // On a later page, an empty result ends paging. With fewer than 20 items
                        // the end is marked, then the items are appended; with 20 or more they are
                        // appended and load-more is re-armed. For example, page 3 with 12 items
                        // appends 12 and shows the end footer, while 20 items append and wait for
                        // page 4.
                        if (CollectionUtils.isEmpty(it)) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            if ((it?.size ?: 0) < 20) {
                                mAdapter.loadMoreModule.loadMoreEnd(false)
                            }
                            if (it != null) {
                                mAdapter.addData(it)
                            }
                            if ((it?.size ?: 0) >= 20) mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } else if (mPage == 1) {//刷新
                        // The first page replaces the list. A null or empty list clears it, which
                        // shows the empty view and ends paging.
                        if (!it.isNullOrEmpty()) {
                            mAdapter.setList(it)
                            if (it.size < 20) {
                                mAdapter.loadMoreModule.loadMoreEnd(false)
                            }
                        } else {
                            mAdapter.setList(null)
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                },
                onFailure = {
                    if (mPage > 1) {
                        // Stepping back one page keeps the retry on the failed page, and
                        // loadMoreFail puts the footer into its failure state.
                        mPage--
                        mAdapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A first-page failure shows the error message and clears the list.
                        toast(it.message)
                        mAdapter.setList(null)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            )
        }

        // Same paging rules as listData, but the items come from the moments field of the
        // response, and a first-page failure clears the list without a toast.
        mViewModel.dynamicListData.observe(viewLifecycleOwner) { result ->
            mBinding.refresh.finishRefresh()
            result.fold(
                onSuccess = {
                    val list = it.moments
                    if (mPage > 1) {//加载更多
                        if (CollectionUtils.isEmpty(list)) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            if ((list?.size ?: 0) < 20) {
                                mAdapter.loadMoreModule.loadMoreEnd(false)//数据全部加载完毕
                            }
                            if (list != null) {
                                mAdapter.addData(list)
                            }
                            if ((list?.size ?: 0) >= 20) mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } else if (mPage == 1) {//刷新
                        if (!list.isNullOrEmpty()) {
                            mAdapter.setList(list)
                            if (list.size < 20) {
                                mAdapter.loadMoreModule.loadMoreEnd(false)//数据全部加载完毕
                            }
                        } else {
                            mAdapter.setList(null)
                            mAdapter.loadMoreModule.loadMoreEnd(false)//数据全部加载完毕
                        }
                    }
                },
                onFailure = {
                    if (mPage > 1) {
                        mPage--
                        mAdapter.loadMoreModule.loadMoreFail()
                    } else {
                        mAdapter.setList(null)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            )
        }

        // Answer to inBlackListRequest, true when the user is blacklisted. The menu is built from
        // mSelectItem's uid and nick, with a null nick passed as an empty string.
        mViewModel.inBlackListData.observe(viewLifecycleOwner) { result ->
            result.fold(
                onSuccess = {
                    val inBlackList = it
                    val selectItem = mSelectItem
                    if (selectItem != null) {
                        val uid = selectItem.uid
                        val nick = selectItem.nick ?: ""
                        // True comes from the more button and opens the moment menu; false comes
                        // from the user dialog and opens the user menu.
                        if (mCheckIntention) {
                            showUserMenuDialogItem(uid, nick, inBlackList)
                        } else {
                            showUserMenuDialog(uid, nick, inBlackList)
                        }
                    }
                },
                onFailure = { showToast(it.message) }
            )
        }

        // A true result shows the added-to-blacklist message; false shows the generic success
        // text.
        mViewModel.blackListOperateData.observe(viewLifecycleOwner) { result -> result.fold(
                onSuccess = {
                    showToast(
                            if(it) com.misano.core.R.string.yq_Added_successfully_the_user_will_be_unable_to_chat_with_you_privately else R.string.yq_successful
                    )
                },
                onFailure = { showToast(it.message)}
        ) }


        // The result is the adapter position sent with praiseOrCancel. The flag is flipped
        // locally, with null counted as not liked, and likes move by one: 5 likes, not liked,
        // becomes liked with 6, and a second tap gives 5 again. Only the "payloadPraise" part is
        // rebound.
        mViewModel.praiseData.observe(viewLifecycleOwner) { result ->
            result.fold(
                onSuccess = {
                    val position = it
                    val item = mAdapter.getItem(position)
                    item.isLikeFlag = item.isLikeFlag != true
                    var praiseNum = item.likes
                    if (item.isLikeFlag == true) {
                        praiseNum += 1
                    } else {
                        praiseNum -= 1
                    }
                    item.likes = praiseNum
                    mAdapter.notifyItemChanged(position, "payloadPraise")
                },
                onFailure = { showToast(it.message) }
            )
        }

        // The result is the position passed to deleteMoment, and that row is removed from the
        // adapter.
        mViewModel.deleteMomentData.observe(viewLifecycleOwner) { result ->
            result.fold(
                    onSuccess = {
                        val position = it
                        showToast(R.string.yq_successful)
                        mAdapter.removeAt(position)
                    },
                    onFailure = { showToast(it.message)}
            )
        }

        // Shows a success message for both user and moment reports, since both go through
        // reportData.
        mViewModel.reportData.observe(viewLifecycleOwner)  { result -> result.fold(
            onSuccess = { showToast(com.misano.core.R.string.yq_The_report_is_successful)},
            onFailure = { showToast(it.message)}
    ) }


    }

    // Records the page before sending, so the observers know whether the result replaces or
    // extends the list.
    private fun request(page: Int) {
        mPage = page
        if (mActType == 1) {
            mViewModel.dynamicListRequest(page,mDataType,this)
            // Mode 1 also posts RequestTopicsEvent on every page request, including load-more.
            RxBus.post(RequestTopicsEvent())
        } else if (mActType == 2) {//个人主页
            mViewModel.getUidZoneList(page,mUid,this)
        } else if (mActType == 3) {//话题详情
            mViewModel.getTopicList(page,mHotTopicId,mDataType,this)
        }
    }

    // Sends the "payloadAudioEnd" payload for the adapter's current row; -1 means no row is active
    // and nothing is sent. It is called on pause, stop, view destroy and loss of the visibility
    // hint, and repeated calls send the payload again.
    private fun release() {
        val currentPosition = mAdapter.mCurrentPosition
        if (currentPosition != -1) {
            mAdapter.notifyItemChanged(currentPosition, "payloadAudioEnd")
        }
    }


    // Tells the parent fragment when the list starts and stops scrolling, using flags kept in the
    // anonymous listener.
    private fun initScrollListener() {
        mBinding.itemRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // isTop and isBottom are updated by onScrolled, and isRecycleViewScroll makes sure the
            // start is reported only once per gesture.
            var isRecycleViewScroll = false
            var isBottom = false
            var isTop = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Idle always reports false to the parent, even if no start was reported.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isRecycleViewScroll = false
                        val parentFragment = this@DynamicItemFragment.parentFragment
                        if (parentFragment is DynamicFragment) {
                            parentFragment.scrollEvent(false)
                        } else if (parentFragment is HotTopicDetailFragment) {
                            parentFragment.scrollEvent(false)
                        }
                    }
                    // A start is reported only while the list is not at the top or the bottom,
                    // using the edge state from the last onScrolled call.
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> if (!isRecycleViewScroll &&
                            !isTop && !isBottom) {
                        isRecycleViewScroll = true
                        val parentFragment = this@DynamicItemFragment.parentFragment
                        if (parentFragment is DynamicFragment) {
                            parentFragment.scrollEvent(true)
                        } else if (parentFragment is HotTopicDetailFragment) {
                            parentFragment.scrollEvent(true)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) checks downward movement and -1 upward; no room in a
                // direction means that edge has been reached.
                val canScrollDown = recyclerView.canScrollVertically(1)
                val canScrollUp = recyclerView.canScrollVertically(-1)
                isBottom = !canScrollDown
                isTop = !canScrollUp
            }
        })
    }


    // Both scroll events jump straight to the first row.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollEvent(dynamicScrollItemEvent: DynamicScrollItemEvent) {
        mBinding.itemRv.scrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollTopEvent(dynamicTopItemEvent: DynamicTopItemEvent) {
        mBinding.itemRv.scrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(dynamicTopicRefreshItemEvent: DynamicTopicRefreshItemEvent) {
        // Only the instance whose data type matches reloads page 1.
        if (dynamicTopicRefreshItemEvent.type == mDataType) {
            mPage = 1
            request(mPage)
        }
    }

    // When the hint turns false, release() stops the active audio row; any exception is printed,
    // not thrown.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            if (!userVisibleHint) {
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // User menu opened from the avatar dialog, with a blacklist toggle and a user report. The
    // label and confirm text follow inBlackList; confirming sends !inBlackList, so a listed user
    // is removed and an unlisted one added.
    private fun showUserMenuDialog(uid: Long, nick: String?, inBlackList: Boolean) {

        val list = ArrayList<ButtonItem>()
        list.add(
                ButtonItem(
                        getString(if (inBlackList) com.misano.core.R.string.yq_Remove_from_blacklist else com.misano.core.R.string.yq_Add_to_blacklist),
                        null,
                        0,
                        -1,
                        object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                val title = getString(com.misano.core.R.string.yq_Tips)
                                val message = if (inBlackList)
                                    getString(com.misano.core.R.string.yq_yq_Are_you_sure_remove_ta_s, nick)
                                else
                                    getString(com.misano.core.R.string.yq_After_adding_to_the_blacklist)
                                dialogManager.showConfirm(
                                        title,
                                        message,
                                        true,
                                        object : DialogManager.OnOkListener {
                                            override fun onOk() {
                                                mViewModel.addBlackListOperate(!inBlackList, uid, this@DynamicItemFragment)
                                            }

                                        })

                                list.fbMoment(3009)                            }
                        }
                ).apply { textColor = null }
        )

        list.add(
                ButtonItem(
                        getString(com.misano.core.R.string.yq_Report_user),
                        null,
                        0,
                        -1,
                        object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                AppReportDialog(requireActivity(), AppReportDialog.reportType_user) {
                                    // Reports the user with a fixed first argument of 1 and the
                                    // type chosen in the dialog.
                                    mViewModel.reportUser(1, uid, it.reportType)
                                }.show()
                                list.fbMoment(3040)                            }
                        }
                ).apply { textColor = null }
        )

        dialogManager.showButtonList(list, getString(com.misano.core.R.string.yq_Cancel))
    }


    // Moment menu opened from the more button. It has the same blacklist toggle, labelled Block,
    // and a report that targets the selected moment instead of the user.
    private fun showUserMenuDialogItem(uid: Long, nick: String?, inBlackList: Boolean) {
        val list = ArrayList<ButtonItem>()
        list.add(
                ButtonItem(
                        getString(if (inBlackList) com.misano.core.R.string.yq_Remove_from_blacklist else com.misano.core.R.string.yq_Block),
                        null,
                        0,
                        -1,
                        object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                val title = getString(com.misano.core.R.string.yq_Tips)
                                val message = if (inBlackList)
                                    getString(com.misano.core.R.string.yq_yq_Are_you_sure_remove_ta_s, nick)
                                else
                                    getString(com.misano.core.R.string.yq_After_adding_to_the_blacklist)
                                dialogManager.showConfirm(
                                        title,
                                        message,
                                        true,
                                        object : DialogManager.OnOkListener {
                                            override fun onOk() {
                                                mViewModel.addBlackListOperate(!inBlackList, uid, this@DynamicItemFragment)
                                            }

                                        })

                                list.fbMoment(3009)
                            }
                        }
                ).apply { textColor = null }
        )

        list.add(
                ButtonItem(
                        getString(com.misano.core.R.string.yq_Report),
                        null,
                        0,
                        -1,
                        object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                // Returns without a dialog if no row has been selected.
                                val selectItem = mSelectItem ?: return
                                val types = if (mCommitReportType == 1) {
                                    AppReportDialog.reportType_dynamic
                                } else {
                                    AppReportDialog.reportType_dynamic_comment
                                }
                                AppReportDialog(requireActivity(), types) {
                                    // Sends the moment id as a Long and the dialog's content, or
                                    // an empty string when that is null; the second argument is
                                    // fixed at 0.
                                    mViewModel.reportDynamic(
                                        mCommitReportType,
                                        0, selectItem.id.toLong(),it.content ?: ""
                                    )
                                }.show()
                                list.fbMoment(3040)
                            }
                        }
                ).apply { textColor = null }
        )

        dialogManager.showButtonList(list, getString(com.misano.core.R.string.yq_Cancel))
    }


}
