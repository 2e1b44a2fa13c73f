/*
 * Shows the current room's custom backgrounds in a three-column grid, with an "add" tile placed
 * first on each refresh. initViews reads the room id and starts the first load. loadData stores
 * the response bean, and the click listener needs its day list and price before it accepts any
 * tap. Tapping the add tile opens the upload screen with those values, and a RESULT_OK return
 * refreshes the grid. Tapping a background passes its id and URL back to the host activity with
 * result code 2, then calls finish().
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.R
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.ChatSelectBgBean
import com.misano.core.room.bean.ChatSelectCustomBgBean
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentRoomBgCusLayoutBinding
import com.misano.mobile.ui.room.avroom.activity.RoomBgUploadActivity
import com.misano.mobile.ui.room.avroom.adapter.RoomSelectBgAdapter
import com.misano.mobile.ui.room.model.NewRoomModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RoomBgCusFragment : BaseFragmentKt() {

    /**
     * Inflated lazily on first access, which initViewBinding triggers, so every later use gets the
     * same view tree.
     */
    private val binding: FragmentRoomBgCusLayoutBinding by lazy { FragmentRoomBgCusLayoutBinding.inflate(layoutInflater) }

    private var adapter = RoomSelectBgAdapter()


    /**
     * Id of the background to mark as selected; set only through newInstance, and an empty value
     * marks nothing.
     */
    private var backPic = ""

    /**
     * Falls back to 0 when the room manager has no room info; the request is then still sent with
     * "0".
     */
    private var mRoomId = 0L

    /**
     * Stays null until a load returns data; while null, every tap only shows an error toast.
     */
    private var mChatSelectCustomBgBean: ChatSelectCustomBgBean? = null

    /**
     * Registered as a field initializer, because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // autoRefresh fires onRefresh, which calls loadData(true), so a newly uploaded
            // background shows up with the add tile rebuilt.
            binding.srl.autoRefresh()
        }
    }

    override fun initViewBinding(container: ViewGroup?): View {
        return binding.root
    }

    override fun initViews(view: View?) {
        val roomInfo = AvRoomDataManager.get().roomInfo
        mRoomId = roomInfo?.roomId ?: 0
        binding.rcv.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        // With load-more disabled, the onLoadMore branch (loadData(false)) cannot be reached by
        // swiping.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

        })
        // The first load calls loadData directly, unlike the system fragment, which goes through
        // autoRefresh.
        loadData(true)
    }

    override fun onSetListener() {
        adapter.setOnItemClickListener { adapter1, view, position ->
            val fb = mChatSelectCustomBgBean
            if (fb == null) {
                toast(R.string.yq_some_error)
                return@setOnItemClickListener
            }
            val dayList = fb.dayList
            val dayPrice = fb.dayPrice
            // These checks run before the tapped item is looked up, so a zero price or an empty
            // day list also blocks picking an existing background.
            if (dayList.isEmpty() || dayPrice <= 0) {
                toast(R.string.yq_some_error)
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position)
            // The add tile is a blank bean with isAdd set, inserted at index 0 on refresh.
            if (item.isAdd) {
                val bundle = Bundle().also {
                    it.putInt("_dayPrice", dayPrice)
                    it.putIntegerArrayList("_dayList", dayList)
                }
                val intent = Intent(mContext, RoomBgUploadActivity::class.java).also {
                    it.putExtras(bundle)
                }
                resultLauncher.launch(intent)
            } else {
                val intent = Intent()
                intent.putExtra("selectIndex", item.id)
                intent.putExtra("selectUrl", item.picUrl)
                // Result code 2 with the keys selectIndex and selectUrl, the same contract that
                // RoomBgSysFragment uses.
                requireActivity().setResult(2, intent)
                finish()
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        holdTask(NewRoomModel.getRoomCustomizeBgList(mRoomId.toString()).subscribe({
            // Both finish calls run whichever mode started the load, so the header or footer
            // spinner always stops.
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
            it.data?.also { fb ->
                mChatSelectCustomBgBean = fb
                // A new mutable list lets the add tile be inserted, but the beans are shared with
                // fb.bgList, so isSelect is set on the stored bean's items.
                val bgList = fb.bgList.toMutableList()
                if (!TextUtils.isEmpty(backPic)) {
                    for (bean in bgList) {
                        // Matching is by id only. Several beans with that id would all be marked.
                        if (backPic == bean.id) {
                            bean.isSelect = true
                        }
                    }
                }
                // On refresh the whole list is replaced. For example, 5 backgrounds give 6 items,
                // with the add tile at position 0.
                if (isRefresh) {
                    ChatSelectBgBean().also { bg ->
                        bg.isAdd = true
                        bgList.add(0, bg)
                    }
                    adapter.setList(bgList)
                } else {
                    adapter.addData(bgList)
                }
                // Returning here means the message toast only appears when the response has no
                // data.
                return@subscribe
            }
            toast(it.message)
        }, {
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
            toast(it.message)
        }))
    }

    companion object {
        fun newInstance(backPic: String?) = RoomBgCusFragment().apply {
            this.backPic = backPic ?: ""
        }
    }

}
