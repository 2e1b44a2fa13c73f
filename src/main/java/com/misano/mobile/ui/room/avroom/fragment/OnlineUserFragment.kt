/*
 * Shows the room's online members in a bottom-anchored dialog, flags members who already hold a
 * mic seat, and passes taps to a caller-supplied OnlineItemClick. initViews builds the list and
 * asks OnlineUserVM for the first page. observe sends each result from vm.fetchRoomMembers to the
 * success or failure handler, which fill the adapter and switch the empty-state views. Member-in,
 * manager and mic changes arrive through OnlineUserAdapter.OnRoomOnlineNumberChangeListener and go
 * to the view model along with the current page. show opens the dialog and stores the click
 * callback and seat index.
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.misano.core.R
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.RoomQueueInfo
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.OnlineChatMember
import com.misano.framework.utils.CollectionUtils
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DialogOnlineUserLayoutBinding
import com.misano.mobile.ui.room.avroom.adapter.OnlineUserAdapter
import com.misano.mobile.ui.room.avroom.vm.OnlineUserVM
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OnlineUserFragment : BaseDialogFragment(), OnItemClickListener,
    OnlineUserAdapter.OnRoomOnlineNumberChangeListener, OnItemChildClickListener {
    /**
     * Assigned in initViews before the first loadData, which reads its data list.
     */
    private lateinit var mOnlineUserAdapter: OnlineUserAdapter

    //当前页数
    private var mPage = 1

    // 房间用户项事件回调
    private var onlineItemClick: OnlineItemClick? = null

    // 资料卡上麦标记  true为抱用户上麦
    private var isInviteUpMic = true

    /**
     * Set by show and passed unchanged to onItemClick.
     */
    private var micPosition = 0

    /**
     * When set, its onDismiss runs at the start of every child click, before the room check.
     */
    private var onLineUserCallback: OnLineUserCallback? = null
    private val vm: OnlineUserVM by viewModels()

    private lateinit var binding: DialogOnlineUserLayoutBinding

    /**
     * index is the offset into the member list: 0 for the first page, the current row count for
     * later pages. The adapter's current rows are passed along with it.
     */
    private fun loadData(index: Int, page: Int) {
        val noDataText = getString(R.string.yq_No_data_yet)
        vm.requestChatMemberByIndex(noDataText, page, index, mOnlineUserAdapter.data)
    }

    /**
     * Locks on the fragment instance. A null or empty result only ends the refresh or load-more
     * animation; the no-data views are shown only when that result is for page 1.
     */
    @Synchronized
    private fun onRequestChatMemberByPageSuccess(
        members: List<OnlineChatMember>?,
        page: Int
    ) {
        mPage = page
        if (members == null || members.isEmpty()) { //没有更多数据
            if (mPage == 1) {
                binding.yqRefreshLayout.finishRefresh()
                showNoDataIcon(true)
            } else {
                binding.yqRefreshLayout.finishLoadMore()
                showNoDataIcon(false)
            }
        } else { //有更多数据
            // For each member, scans every mic seat and marks the member on-mic at the first seat
            // with the same account. For example, 20 members and 9 seats cost at most 180
            // comparisons.
            val mMicQueueMemberMap: SparseArray<RoomQueueInfo> =
                AvRoomDataManager.get().mMicQueueMemberMap
            val size = members.size
            for (i in 0 until size) {
                val micSize = mMicQueueMemberMap.size()
                for (j in 0 until micSize) {
                    val member = mMicQueueMemberMap.valueAt(j)
                    if (member.mChatRoomMember?.account == members[i].chatRoomMember?.account) {
                        members[i].isOnMic = true
                        break
                    }
                }
            }
            // 抱人上麦时不显示已在麦上的用户
            val showMembers: MutableList<OnlineChatMember> = ArrayList()
            for (member in members) {
                if (isInviteUpMic) {
                    if (!member.isOnMic) {
                        showMembers.add(member)
                    }
                } else {
                    showMembers.add(member)
                }
            }

            // setList replaces the adapter contents with this filtered result instead of appending
            // to them. Each row is the member's chatRoomMember.
            mOnlineUserAdapter.setList(showMembers.map { it.chatRoomMember })
            if (mPage == 1) {
                binding.yqRefreshLayout.finishRefresh()
                // Page 1 can come back non-empty yet show nothing. For example, 3 members who are
                // all on a mic are all filtered out, so the no-data views appear.
                if (showMembers.size == 0) {
                    showNoDataIcon(true)
                } else {
                    showNoDataIcon(false)
                }
            } else {
                showNoDataIcon(false)
                binding.yqRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Ends both animations, because the code does not track whether a refresh or a load-more
     * started the request.
     */
    private fun onRequestChatMemberByPageFail(errorStr: String?) {
        toast(errorStr)
        binding.yqRefreshLayout.finishRefresh()
        binding.yqRefreshLayout.finishLoadMore()
    }

    private fun showNoDataIcon(isShow: Boolean) {
        if (isShow) {
            binding.yqNoDataText.visibility = View.VISIBLE
            binding.yqNoDataIcon.visibility = View.VISIBLE
        } else {
            binding.yqNoDataText.visibility = View.GONE
            binding.yqNoDataIcon.visibility = View.GONE
        }
    }

    // 修改当前房间的在线人数
    override fun onMemberIn(
        account: String, dataList: MutableList<out OnlineChatMember>,
        chatRoomMessage: ChatRoomMessage
    ) {
        // Copies dataList into a new mutable list before handing it over; the two callbacks below
        // pass dataList as it is.
        vm.onMemberInRefreshData(account, dataList.toMutableList(), mPage, chatRoomMessage)
    }

    override fun onUpdateMemberManager(
        account: String, isRemoveManager: Boolean, dataList: MutableList<out OnlineChatMember>
    ) {
        vm.onUpdateMemberManager(account, dataList, isRemoveManager, mPage)
    }

    override fun onMemberDownUpMic(
        account: String, isUpMic: Boolean, dataList: MutableList<out OnlineChatMember>
    ) {
        vm.onMemberDownUpMic(account, isUpMic, dataList, mPage)
    }

    // 移至黑名单
    override fun addMemberBlack() {
    }

    /**
     * Pull-to-refresh and load-more are both switched off here, so only the loadData call at the
     * end of this method starts a load.
     */
    override fun initViews(view: View?) {
        // 禁用头部刷新
        binding.yqRefreshLayout.setEnableRefresh(false)
        // 禁用底部加载
        binding.yqRefreshLayout.setEnableRefresh(false)
        binding.yqRefreshLayout.setEnableLoadMore(false)

        binding.yqRecyclerView.layoutManager = LinearLayoutManager(context)
        mOnlineUserAdapter = OnlineUserAdapter()
        binding.yqRecyclerView.adapter = mOnlineUserAdapter
        mOnlineUserAdapter.setOnItemClickListener(this)
        mOnlineUserAdapter.setOnItemChildClickListener(this)

        binding.yqRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(yqRefreshLayout: RefreshLayout) {
                // Stops the animation at once, then requests the first page again from offset 0.
                binding.yqRefreshLayout.finishRefresh()
                loadData(0, 1)
            }

            override fun onLoadMore(yqRefreshLayout: RefreshLayout) {
                binding.yqRefreshLayout.finishLoadMore()
                // Nothing to page from when the list is empty. Otherwise the offset is the row
                // count: 20 rows on page 1 lead to loadData(20, 2).
                if (CollectionUtils.isEmpty(mOnlineUserAdapter.data)) {
                    return
                }
                loadData(mOnlineUserAdapter.data.size, mPage + 1)
            }
        })
        loadData(0, 1)
    }

    override fun observe() {
        // Observed with the fragment itself as the lifecycle owner. The first fold lambda receives
        // the success value with memberList and page, the second the failure's message.
        vm.fetchRoomMembers.observe(this) {
            it.fold({
                onRequestChatMemberByPageSuccess(it.memberList, it.page)
            }, {
                onRequestChatMemberByPageFail(it.message)
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOnlineUserLayoutBinding.inflate(inflater, container, false)
        val window = dialog?.window
        if (dialog != null && window != null) {
            // Transparent background, no decor padding, width -1 (MATCH_PARENT) and height -2
            // (WRAP_CONTENT), gravity 80 (Gravity.BOTTOM), and dimAmount 0 so the screen behind is
            // not dimmed.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.decorView.setPaddingRelative(0, 0, 0, 0)
            window.setLayout(-1, -2)
            window.setWindowAnimations(com.yuanqi.hati.R.style.WindowBottomAnimationStyle)
            window.setGravity(80)
            val wlp = window.attributes
            wlp?.dimAmount = 0f
        }
        isCancelable = true
        return binding.root
    }

    /**
     * Both branches dismiss first, then act only when room info exists and position is inside the
     * list. tv_mic sends onItemClick with the flag and seat index; any other child view sends
     * onHoldMicroClick.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            //抱用户上麦
            com.yuanqi.hati.R.id.tv_mic -> {
                onLineUserCallback?.onDismiss()
                // 验证进入房间数据是否存在
                if (AvRoomDataManager.get().roomInfo != null) {
                    if (CollectionUtils.isEmpty(mOnlineUserAdapter.data)) {
                        return
                    }
                    if (mOnlineUserAdapter.data.size <= position) {
                        return
                    }
                    val chatRoomMember = mOnlineUserAdapter.data[position]
                    onlineItemClick?.onItemClick(chatRoomMember, isInviteUpMic, micPosition)
                }
            }

            //抱用户
            else -> {
                onLineUserCallback?.onDismiss()
                // 验证进入房间数据是否存在
                if (AvRoomDataManager.get().roomInfo != null) {
                    if (CollectionUtils.isEmpty(mOnlineUserAdapter.data)) {
                        return
                    }
                    if (mOnlineUserAdapter.data.size <= position) {
                        return
                    }
                    val item = mOnlineUserAdapter.data[position]
                    onlineItemClick?.onHoldMicroClick(item)
                }
            }
        }
    }

    /**
     * Forwards the tapped row with the current flag and seat index; unlike the child-click path,
     * there is no room or bounds check here.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mOnlineUserAdapter.getItem(position)
        this.onlineItemClick?.onItemClick(item, isInviteUpMic, micPosition)
    }

    fun show(
        manager: FragmentManager,
        onlineItemClick: OnlineItemClick?,
        micPosition: Int
    ) {
        // The dialog is shown before the callback and seat index are stored; both are read only
        // when a row or child view is tapped.
        this.showDialog(manager, null)
        this.onlineItemClick = onlineItemClick
        this.micPosition = micPosition
    }


    interface OnLineUserCallback {
        fun onDismiss()
    }

    interface OnlineItemClick {
        /**
         * Both methods have empty default bodies, so an implementer overrides only the ones it
         * needs.
         */
        fun onItemClick(chatRoomMember: IMChatRoomMember?, isInviteUpMic: Boolean, micPosition: Int) {}

        // 抱用户上麦
        fun onHoldMicroClick(chatRoomMember: IMChatRoomMember?) {}
    }
}
