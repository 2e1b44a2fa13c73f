/*
 * Shows the system room backgrounds for the current room in a three-column grid, with a "no
 * background" empty view. Refresh fetches the whole list, and the item whose id equals backPic
 * (given to newInstance) is marked as selected. Tapping any item passes its id and URL back to the
 * host activity with result code 2, then calls finish().
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.manager.AvRoomDataManager
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentRoomBgSysLayoutBinding
import com.misano.mobile.ui.room.avroom.adapter.RoomSelectBgAdapter
import com.misano.mobile.ui.room.model.NewRoomModel
import com.yuanqi.hati.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RoomBgSysFragment : BaseFragmentKt() {

    private val binding: FragmentRoomBgSysLayoutBinding by lazy { FragmentRoomBgSysLayoutBinding.inflate(layoutInflater) }

    private var adapter = RoomSelectBgAdapter()

    /**
     * Id of the current background; empty when newInstance gets null, and then nothing is marked.
     */
    private var backPic = ""

    override fun initViewBinding(container: ViewGroup?): View {
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        // The empty view is inflated without a parent, and its text is replaced with the
        // no-background string.
        adapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_view, null).also {
            it.findViewById<TextView>(R.id.yq_no_data_text).setText(com.misano.core.R.string.yq_There_is_no_room_background_yet)
        })

        // Set true here, but each refresh sets it again from whether the list is empty.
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
        // The background list comes back whole in one request, so there is nothing more to load.
        binding.srl.setEnableLoadMore(false)
        // Starts the first load through the refresh listener, so loadData(true) runs with the
        // header animation showing.
        binding.srl.autoRefresh()
    }

    override fun onSetListener() {
        adapter.setOnItemClickListener { adapter1, view, position ->
            val item = adapter.getItem(position)
            val intent = Intent()
            intent.putExtra("selectIndex", item.id)
            intent.putExtra("selectUrl", item.picUrl)
            requireActivity().setResult(2, intent)
            finish()
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // With no room info, nothing is requested.
        val room = AvRoomDataManager.get().roomInfo ?: return
        holdTask(NewRoomModel.getRoomBackList(room.roomId.toString()).subscribe({
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
            // A failed refresh keeps the current list and shows the message. A failed load-more
            // response still falls through with whatever data it carries.
            if (isRefresh && !it.isSuccess) {
                toast(it.message)
                return@subscribe
            }
            var dataList = it.data
            // Null data becomes an empty list, so a refresh clears the grid and shows the empty
            // view.
            if (dataList == null) {
                dataList = ArrayList()
            }
            if (!TextUtils.isEmpty(backPic)) {
                for (bean in dataList) {
                    if (backPic == bean.id) {
                        bean.isSelect = true
                    }
                }
            }
                if (isRefresh) {
                    // Only a refresh changes empty-view use, so the view appears only when the
                    // full list is empty.
                    adapter.isUseEmpty = dataList.isEmpty()
                }
            if (isRefresh) {
                adapter.setList(dataList)
            } else adapter.addData(dataList)
        }, {
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
            toast(it.message)
        }))
    }

    companion object {
        fun newInstance(backPic: String?) = RoomBgSysFragment().apply {
            this.backPic = backPic ?: ""
        }
    }

}
