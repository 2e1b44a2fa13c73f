/*
 * Shows only the online room members whose VIP level is above zero, in a vertical list filled by
 * events. Each RoomOnlineUserChangeEvent posted on RxBus is filtered to that subset. The subset
 * replaces the adapter's list, and its size is reported through tabChannelListener.onNobleSeats.
 * instance() supplies the mic position and callbacks, and onLazyLoad asks onlineItemClick to
 * refresh the member list. Taps on a row's mic button or avatar are passed back to that callback.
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
import com.misano.mobile.databinding.FragmentOnlineVipUserTabLayoutBinding
import com.misano.mobile.databinding.LayoutEmptyViewBinding
import com.misano.mobile.ui.room.avroom.adapter.OnlineUserAdapter
import com.misano.mobile.ui.room.avroom.other.OnlineItemClick
import com.misano.mobile.utils.register
import com.yuanqi.hati.R

class OnlineVipUserTabFragment : BaseFragmentKt() {

    /**
     * Receives refresh requests and row clicks; when null, those actions do nothing.
     */
    private var onlineItemClick: OnlineItemClick? = null
    private var tabChannelListener: RoomOnlineUserDialog.TabChannelListener? = null
    /**
     * Assigned in initViewBinding, which must run before initViews, observe or onLazyLoad use it,
     * since reading an unset lateinit property throws.
     */
    private lateinit var binding: FragmentOnlineVipUserTabLayoutBinding

    private val emptyView by lazy {
        LayoutEmptyViewBinding.inflate(layoutInflater, null, false)
    }
    private val adapter by lazy {
        OnlineUserAdapter()
    }

    companion object {

        /**
         * Copies the three values into the new fragment's fields; null callbacks leave clicks,
         * refreshes and seat counts silent.
         */
        fun instance(
            micPosition: Int,
            onlineItemClick: OnlineItemClick?,
            tabChannelListener: RoomOnlineUserDialog.TabChannelListener?
        ): OnlineVipUserTabFragment {
            val onlineVipUserTabFragment = OnlineVipUserTabFragment()
            onlineVipUserTabFragment.micPosition = micPosition
            onlineVipUserTabFragment.onlineItemClick = onlineItemClick
            onlineVipUserTabFragment.tabChannelListener = tabChannelListener
            return onlineVipUserTabFragment
        }
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentOnlineVipUserTabLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Remains -1 unless instance() sets it, and is forwarded unchanged with every hold-mic click.
     */
    private var micPosition = -1

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        adapter.setEmptyView(emptyView.root)
        adapter.isUseEmpty = true
        binding.rcv.setHasFixedSize(true)
        binding.rcv.itemAnimator = null
        // The list is replaced as a whole on every event, so item and adapter animations are
        // disabled.
        adapter.animationEnable = false
        binding.srl.setEnableRefresh(false)
        binding.srl.setEnableLoadMore(false)
        // An empty start lets the empty view show until the first event is filtered in.
        adapter.setList(arrayListOf())
    }

    override fun observe() {
        register<RoomOnlineUserChangeEvent>(RxBus.flowable(RoomOnlineUserChangeEvent::class.java)) {
            // Only members with a VIP level are shown in this tab
            val list = it.list?.filter { vipUser ->
                vipUser.vip_level > 0
            }?.toMutableList()
            // For example, members with levels 0, 3 and 1 leave two rows; a null event list stays
            // null and is handed to the adapter as null.
            adapter.setList(list)
            // Counts only the filtered subset, so the example above reports 2, and a null list
            // reports 0.
            tabChannelListener?.onNobleSeats(list?.size ?: 0)
        }
    }

    override fun onLazyLoad() {
        // The refresh request is posted to the view's message queue rather than run inside
        // onLazyLoad.
        binding.root.post {
            onlineItemClick?.refreshOnlineUserList()
        }
    }

    override fun onSetListener() {
        adapter.setOnItemChildClickListener { _, view, i ->
            val roomMemberComeBean = adapter.getItem(i)
            if (view.id == R.id.tv_mic) {
                // Hold-mic taps are ignored while no room info is loaded; avatar taps always reach
                // onUserInfo.
                if (AvRoomDataManager.get().roomInfo != null) {
                    onlineItemClick?.onHoldMicroClick(roomMemberComeBean, micPosition)
                }
            } else if (view.id == R.id.hw_iv){
                onlineItemClick?.onUserInfo(roomMemberComeBean)
            }
        }
    }
}
