/*
 * Shows the user's fans in a paged, pull-to-refresh list and lets the host toggle selection on
 * each row. Pages come from FollowModel.getFansList and are converted from FansInfo to
 * AttentionInfo before reaching the adapter. Refresh replaces the rows and tells
 * mItemSelectListener to drop all selections, while load-more appends. A tap toggles a row's
 * isSelected flag only when the listener accepts it.
 */
package com.misano.mobile.ui.room.share

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.model.FollowModel
import com.misano.core.user.bean.AttentionInfo
import com.misano.core.user.bean.FansInfo
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentRoomShareFollowersLayoutBinding
import com.misano.mobile.utils.DoubleClickGuard
import com.yuanqi.hati.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RoomShareFragment: BaseFragmentKt() {
    private var mType = 0

    /**
     * Decides whether a tap may toggle a row, and is told to clear its selections whenever the
     * rows are replaced; while null, taps never change selection.
     */
    var mItemSelectListener: IItemSelectListener? = null

    /**
     * One-based page number, changed before each request and stepped back after a failed load-more
     * so the same page is asked for again.
     */
    private var mPage = 1

    private val binding by lazy {
        FragmentRoomShareFollowersLayoutBinding.inflate(layoutInflater, null, false)
    }

    private var adapter = RoomShareUserAdapter()

    companion object {
        fun newInstance(): RoomShareFragment {
            return RoomShareFragment()
        }
    }

    /**
     * Only a refresh shows the empty view; a failed load-more keeps the rows already shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun emptyViewShow(isRefresh: Boolean) {
        if (isRefresh) {
            adapter.isUseEmpty = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Null input gives null, which loadData drops, so the list never holds null rows.
     */
    private fun generateAttentionInfo(it: FansInfo?): AttentionInfo? {
        if (it == null) return null
        val info = AttentionInfo()
        info.avatar = it.avatar
        info.erbanNo = it.erbanNo.toLong()
        info.nick = it.nick
        info.uid = it.uid.toLong()
        info.followFlag = it.followFlag
        info.nationalFlagUrl = it.nationalFlagUrl
        info.vipType = it.vipType
        info.vipLevel = it.vipLevel
        info.vipPicUrl = it.vipPicUrl
        info.chatStatus = it.chatStatus
        info.age = it.age
        info.onlineStatus = it.onlineStatus
        info.verifyStatus = it.verifyStatus
        info.gender = it.gender
        return info
    }

    /**
     * Example: after pages 1 and 2, load-more sets mPage to 3; if that call fails it returns to 2,
     * and the next load-more asks for 3 again.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }

        holdTask(FollowModel.getFansList(mPage.toString()).subscribe({
            // The same callback serves refresh and load-more, so both indicators are finished.
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()

            val list = it.data?.fansList
            if (it.isSuccess) {
                if (list.isNullOrEmpty()) {
                    if (isRefresh) {
                        adapter.setList(arrayListOf())
                        // The rows were replaced, so selections held by the listener no longer
                        // match them.
                        mItemSelectListener?.clearAllSelected()
                    }
                    //加载完毕
                    binding.srl.setEnableLoadMore(false)
                } else {
                    // Load-more stays on only if this page gave at least 20 usable rows; for
                    // example, 15 turns it off.
                    val usableData = arrayListOf<AttentionInfo>()
                    list.forEachIndexed { index, fansInfo ->
                        generateAttentionInfo(fansInfo)?.let { usableData.add(it) }
                    }

                    if (isRefresh) {
                        adapter.setList(usableData)
                        mItemSelectListener?.clearAllSelected()
                    } else {
                        adapter.addData(usableData)
                    }
                    //加载完毕
                    binding.srl.setEnableLoadMore(usableData.size >= 20)
                }
            } else {
                if (!isRefresh) mPage--
                //显示空布局
                emptyViewShow(isRefresh)
                toast(it.message)
            }
        }, {
            if (!isRefresh) mPage--
            //显示空布局
            emptyViewShow(isRefresh)

            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
            toast(it.message)
        }))
    }

    /**
     * Resets every row's flag and rebinds it with the selection payload; mItemSelectListener is
     * not told.
     */
    fun clearSelect() {
        adapter.data.forEachIndexed { index, attentionInfo ->
            attentionInfo.apply {
                isSelected = false
                adapter.notifyItemChanged(index, RoomShareUserAdapter.PAYLOAD_SELECTED)
            }
        }
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        adapter.setEmptyView(
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_view, null).apply {
                this.findViewById<TextView>(R.id.yq_no_data_text).setText(com.misano.core.R.string.yq_No_data_yet)
            }
        )

        // Shows the empty view until the first data arrives.
        adapter.isUseEmpty = true
        binding.rcv.adapter = adapter
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })
    }

    /**
     * Starts the first load: autoRefresh fires onRefresh, which calls loadData(true).
     */
    override fun onLazyLoad() {
        binding.srl.autoRefresh()
    }

    override fun onSetListener() {
        adapter.setOnItemClickListener { _, view, position ->
            if (DoubleClickGuard.checkFastClick(view.id, 200L)) return@setOnItemClickListener
            val curItem = adapter.getItem(position)
            val select = !curItem.isSelected
            // The listener gets the new state first; the row flips and rebinds only when it
            // returns true.
            if (mItemSelectListener?.onSelectOpt(select, curItem) == true) {
                curItem.isSelected = !curItem.isSelected
                adapter.notifyItemChanged(position, RoomShareUserAdapter.PAYLOAD_SELECTED)
            }
        }
    }

    override fun initViewBinding(container: ViewGroup?): ConstraintLayout {
        return binding.root
    }

}
