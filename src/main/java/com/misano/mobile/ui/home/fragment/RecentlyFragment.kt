/*
 * Lists the rooms the current user recently visited, loaded page by page through
 * HomeModel.getUserFootPrintRoom. The first load starts in onLazyLoad; refresh resets to page 1,
 * and the adapter's load-more asks for the next page. The success handler treats any page with
 * fewer than 20 rooms as the last one. The failure handler rolls mPage back. Pull-to-refresh also
 * posts RequestMineRoomEvent, which makes MineRoomFragment reload its room card.
 */
package com.misano.mobile.ui.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.R
import com.misano.core.eventbus.MainTabSelect
import com.misano.core.eventbus.RequestMineRoomEvent
import com.misano.core.model.HomeModel
import com.misano.core.room.bean.RoomInfo
import com.misano.core.utils.visible
import com.misano.framework.event.RoomInfoUpdateEvent
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.CommonRefreshLayoutBinding
import com.misano.mobile.ui.home.adpater.FollowRoomListAdapter
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.register
import com.misano.mobile.utils.rv.DynamicFinishLoadMoreView
import com.misano.mobile.view.MyRefreshHeader
import org.greenrobot.eventbus.EventBus

/**
 * Description: 首页  最近访问
 *
 */

class RecentlyFragment : BaseFragmentKt() {
    private lateinit var binding: CommonRefreshLayoutBinding
    private val adapter by lazy { FollowRoomListAdapter() }
    /**
     * The 1-based number of the last requested page: refresh sets it to 1, load-more raises it and
     * a failed load-more lowers it again.
     */
    private var mPage = 1

    companion object {
        @JvmStatic
        fun newInstance() = RecentlyFragment()
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = CommonRefreshLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // Without a context, the whole setup, including every listener, is skipped.
        val ctx = context ?: return
        binding.yqRefreshLayout.setRefreshHeader(MyRefreshHeader(mContext))
        // The refresh layout's own load-more is turned off; paging is done by the adapter's
        // loadMoreModule instead.
        binding.yqRefreshLayout.setEnableLoadMore(false)

        binding.yqRecyclerView.layoutManager = LinearLayoutManager(ctx)
        val loadMoreView = DynamicFinishLoadMoreView(getString(R.string.no_more_voice_room_available))
        adapter.loadMoreModule.loadMoreView = loadMoreView
        binding.yqRecyclerView.adapter = adapter
        val view =
            layoutInflater.inflate(com.yuanqi.hati.R.layout.layout_empty_room_view, null)
        val textView = view.findViewById<TextView>(com.yuanqi.hati.R.id.tv_find_room)
        textView?.let {
            visible(it)
            it.setOnClickListener {
                EventBus.getDefault().post(MainTabSelect(2, 1))
            }
        }
        adapter.setEmptyView(view)
        binding.yqRefreshLayout.setOnRefreshListener {
            refresh()
            EventBus.getDefault().post(RequestMineRoomEvent())
        }
        // mPage is incremented before the request because the failure handler branches on mPage.
        adapter.loadMoreModule.setOnLoadMoreListener { getUserFootPrintRoom(++mPage) }
    }

    override fun observe() {
        // Only updates for the current user's room reload the list from page 1.
        register(RxBus.flowable(RoomInfoUpdateEvent::class.java)) {
            if (it.uid == currentUid()){
                refresh()
            }
        }
    }

    override fun onLazyLoad() {
        // Both result paths dismiss this dialog, unless the fragment has ended first.
        dialogManager.showProgressDialog()
        refresh()
    }

    private fun refresh() {
        mPage = 1
        getUserFootPrintRoom(1)
    }

    /**
     * pageNum is passed through to the success handler, so a response is handled as the page it
     * requested rather than by reading mPage.
     */
    private fun getUserFootPrintRoom(pageNum: Int) {
        holdTask(HomeModel.getUserFootPrintRoom(currentUid(), pageNum)
            .subscribe({
                if (isEnd()) return@subscribe
                dialogManager.dismissDialog()
                getRoomAttentionListSuccess(it, pageNum)
            }) {
                if (isEnd()) return@subscribe
                dialogManager.dismissDialog()
                getRoomAttentionListFail(it.message)
            })
    }

    private fun getRoomAttentionListSuccess(list: List<RoomInfo>?, pageNum: Int) {
        binding.yqRefreshLayout.finishRefresh()
        // Pages are treated as holding 20 rooms: 20 rooms are appended and load-more stays open, 7
        // are appended and loading ends, and 0 ends loading at once.
        if (pageNum > 1) {
            if (CollectionUtils.isEmpty(list)) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                if ((list?.size ?: 0) < 20) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                if (list != null) {
                    adapter.addData(list)
                }
                if ((list?.size ?: 0) >= 20) {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        } else if (pageNum == 1) {
            if (list.isNullOrEmpty()) {
                // An empty first page clears the list, so the empty view shows, and stops further
                // loading.
                adapter.setList(null)
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.setList(list)
                // For example, 12 rooms on page 1 fill the list and end loading, while 20 leave
                // load-more open for page 2.
                if (list.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }

    private fun getRoomAttentionListFail(message: String?) {
        ToastUtils.show(message)
        binding.yqRefreshLayout.finishRefresh()
        // For example, if page 3 fails, mPage drops back to 2, and the next load-more raises it to
        // 3 again.
        if (mPage > 1) {
            // the failed page is requested again on retry
            mPage--
            adapter.loadMoreModule.loadMoreFail()
        } else {
            // A failed first page clears the list, so the empty view shows.
            adapter.setList(null)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
