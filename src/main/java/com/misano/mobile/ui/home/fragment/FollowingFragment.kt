/*
 * Shows a pull-to-refresh, paged list of the current user's followed rooms. initViews wires
 * pull-to-refresh to reload page 1 and load-more to fetch the next page, and onLazyLoad starts the
 * first load behind a progress dialog. load sets mPage and calls getRoomAttentionList, which
 * subscribes to HomeModel and sends the result to the success or fail handler. Those handlers
 * update the adapter and its load-more state by checking mPage, the paging state shared by all of
 * these methods.
 */
package com.misano.mobile.ui.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.MainTabSelect
import com.misano.core.eventbus.RequestMineRoomEvent
import com.misano.core.model.HomeModel
import com.misano.core.room.bean.RoomInfo
import com.misano.core.utils.visible
import com.misano.framework.utils.CollectionUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.CommonRefreshLayoutBinding
import com.misano.mobile.ui.home.adpater.FollowRoomListAdapter
import com.misano.mobile.utils.rv.DynamicFinishLoadMoreView
import com.misano.mobile.view.MyRefreshHeader
import org.greenrobot.eventbus.EventBus

class FollowingFragment : BaseFragmentKt() {

    private lateinit var binding: CommonRefreshLayoutBinding
    private val adapter by lazy { FollowRoomListAdapter() }
    /**
     * Page most recently requested. load changes it before each request, and the fail handler
     * steps it back after a failed load-more.
     */
    private var mPage = 1

    override fun initViewBinding(container: ViewGroup?): View {
        val include = CommonRefreshLayoutBinding.inflate(layoutInflater, container, false)
        binding = include
        return include.root
    }

    override fun initViews(view: View?) {
        // If the fragment has no context, initViews returns before any views are wired.
        val mContext = context ?: return
        // The header is built with the base fragment's context field
        binding.yqRefreshLayout.setRefreshHeader(MyRefreshHeader(this.mContext))
        binding.yqRefreshLayout.setEnableLoadMore(false)

        //列表
        binding.yqRecyclerView.layoutManager = LinearLayoutManager(mContext)

        //列表没有更多数据
        val noMoreView = DynamicFinishLoadMoreView(getString(R.string.no_more_voice_room_available))
        adapter.loadMoreModule.loadMoreView = noMoreView
        binding.yqRecyclerView.adapter = adapter

        val emptyView =
            layoutInflater.inflate(com.yuanqi.hati.R.layout.layout_empty_room_view, null)
        val findRoomBt: TextView? = emptyView.findViewById(com.yuanqi.hati.R.id.tv_find_room)
        findRoomBt?.visible()
        // The empty view's find-room button posts MainTabSelect(2, 1) on the default EventBus.
        findRoomBt?.setOnClickListener { EventBus.getDefault().post(MainTabSelect(2, 1)) }
        adapter.setEmptyView(emptyView)

        binding.yqRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh also posts RequestMineRoomEvent before it reloads page 1.
            EventBus.getDefault().post(RequestMineRoomEvent())
            load(true)
        }

        adapter.loadMoreModule.setOnLoadMoreListener { load(false) }
    }

    override fun onLazyLoad() {
        dialogManager.showProgressDialog()
        load(true)
    }

    private fun getRoomAttentionList(uid: Long, pageNum: Int) {
        holdTask(HomeModel.getRoomAttentionList(uid, pageNum)
            .subscribe({ data: List<RoomInfo> ->
                if (!isEnd) {
                    dialogManager.dismissProgressDialog()
                    getRoomAttentionListSuccess(data, pageNum)
                }
            }, { throwable: Throwable ->
                if (!isEnd) {
                    dialogManager.dismissProgressDialog()
                    getRoomAttentionListFail(throwable.message)
                }
            }))
    }

    private fun getRoomAttentionListFail(error: String?) {
        binding.yqRefreshLayout.finishRefresh()
        // A failed load-more steps mPage back so a retry asks for the same page. For example, a
        // failure on page 3 sets mPage to 2, and the next load-more requests 3 again. A failed
        // first page clears the list instead.
        if (mPage > 1) {
            mPage -= 1
            adapter.loadMoreModule.loadMoreFail()
        } else {
            adapter.setList(null)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun getRoomAttentionListSuccess(list: List<RoomInfo>?, page: Int) {
        binding.yqRefreshLayout.finishRefresh()
        // The branch depends on mPage, not on the page argument.
        if (mPage > 1) {
            if (CollectionUtils.isEmpty(list)) {
                adapter.loadMoreModule.loadMoreEnd(false)
                return
            }
            list?.let { adapter.addData(it) }
            // A page shorter than 20 items counts as the last one. For example, 15 rooms on page 2
            // are appended and load-more ends, while exactly 20 leaves load-more open for page 3.
            if ((list?.size ?: 0) < 20) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        } else if (mPage == 1) {
            if (list.isNullOrEmpty()) {
                adapter.setList(null)
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.setList(list)
                // When the first page has 20 or more items, the load-more state is left unchanged
                // here.
                if (list.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }

    private fun load(isReload: Boolean) {
        // A reload resets paging to page 1, and a load-more advances one page. Either way, mPage
        // holds the page in flight when the request starts.
        if (isReload) {
            mPage = 1
        } else {
            mPage += 1
        }
        getRoomAttentionList(AuthCoreImplKT.currentUid, mPage)
    }

    companion object {
        @JvmStatic
        fun newInstance(): FollowingFragment {
            return FollowingFragment()
        }
    }
}
