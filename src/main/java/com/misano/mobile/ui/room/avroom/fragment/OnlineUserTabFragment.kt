/*
 * Shows the room's online members in a vertical list, filled only by events rather than by loading
 * data itself. instance() hands in a mic position and two callbacks. initViewBinding and initViews
 * build and configure the list. After that, each RoomOnlineUserChangeEvent posted on RxBus
 * replaces the whole list and reports its size through tabChannelListener. onLazyLoad asks
 * onlineItemClick to refresh the members, and taps inside a row go back to that same callback.
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.eventbus.RoomOnlineUserChangeEvent
import com.misano.core.manager.AvRoomDataManager
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentOnlineUserTabLayoutBinding
import com.misano.mobile.databinding.LayoutEmptyViewBinding
import com.misano.mobile.ui.room.avroom.adapter.OnlineUserAdapter
import com.misano.mobile.ui.room.avroom.other.OnlineItemClick
import com.misano.mobile.utils.register
import com.yuanqi.hati.R

class OnlineUserTabFragment : BaseFragmentKt() {

    /**
     * Receives refresh requests and row clicks; when null, those actions do nothing.
     */
    private var onlineItemClick: OnlineItemClick? = null
    private var tabChannelListener: RoomOnlineUserDialog.TabChannelListener? = null
    /**
     * Set by initViewBinding, which must run before initViews, observe or onLazyLoad touch it, or
     * they throw on the uninitialised property.
     */
    private lateinit var binding: FragmentOnlineUserTabLayoutBinding

    private val emptyView by lazy {
        LayoutEmptyViewBinding.inflate(layoutInflater, null, false)
    }
    private val adapter by lazy {
        OnlineUserAdapter()
    }

    companion object {

        /**
         * Copies the three values straight into the new fragment's fields; null callbacks leave
         * clicks, refreshes and count reports silent.
         */
        fun instance(
            micPosition: Int,
            onlineItemClick: OnlineItemClick?,
            tabChannelListener: RoomOnlineUserDialog.TabChannelListener?
        ): OnlineUserTabFragment {
            val onlineUserTabFragment = OnlineUserTabFragment()
            onlineUserTabFragment.apply {
                this.micPosition = micPosition
                this.onlineItemClick = onlineItemClick
                this.tabChannelListener = tabChannelListener
            }
            return onlineUserTabFragment
        }
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentOnlineUserTabLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Stays -1 unless instance() sets it, and is passed unchanged with every hold-mic click.
     */
    private var micPosition = -1

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        adapter.setEmptyView(emptyView.root)
        adapter.isUseEmpty = true
        binding.rcv.setHasFixedSize(true)
        // Rows are swapped wholesale on each event, so both the item animator and adapter
        // animations are turned off.
        binding.rcv.itemAnimator = null
        adapter.animationEnable = false
        binding.srl.setEnableRefresh(false)
        binding.srl.setEnableLoadMore(false)
        // Starts from an empty list so the empty view shows until the first event arrives.
        adapter.setList(arrayListOf())
    }

    override fun observe() {
        register<RoomOnlineUserChangeEvent>(RxBus.flowable(RoomOnlineUserChangeEvent::class.java)) {
            adapter.setList(it.list)
            // A null list is reported as 0, so the listener always gets a number; a list of 12
            // members reports 12.
            tabChannelListener?.onOnlineUsers(it.list?.size ?: 0)
        }
    }

    override fun onLazyLoad() {
        // Posting runs the refresh request later on the view's message queue instead of inside
        // onLazyLoad itself.
        binding.root.post {
            onlineItemClick?.refreshOnlineUserList()
        }
    }

    override fun onSetListener() {
        adapter.setOnItemChildClickListener { _, view, i ->
            val roomMemberComeBean = adapter.getItem(i)
            if (view.id == R.id.tv_mic) {
                // Hold-mic taps are dropped while no room info is loaded; avatar taps have no such
                // check.
                if (AvRoomDataManager.get().roomInfo != null) {
                    onlineItemClick?.onHoldMicroClick(roomMemberComeBean, micPosition)
                }
            } else if (view.id == R.id.hw_iv){
                onlineItemClick?.onUserInfo(roomMemberComeBean)
            }
        }
    }
}
