/*
 * Shows a room's confession list with pull-to-refresh and lets the user accept or refuse each
 * entry. Requests go through IntimateVM with the room id, and results come back through its
 * LiveData. A list result fills the adapter, while an agree or refuse result starts a fresh list
 * load. A progress dialog opened by a load or an action is closed when the list arrives or when
 * the view model posts a toast message.
 */
package com.misano.mobile.ui.room.intimate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.bean.ConfessionListBean
import com.misano.framework.ext.singleClickByContextKey
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentConfessionLayoutBinding
import com.misano.mobile.databinding.ItemFootIntimateListLayoutBinding
import com.misano.mobile.databinding.LayoutEmptyViewLayoutBinding
import com.yuanqi.hati.R

class ConfessionFragment : BaseFragmentKt() {

    private val emptyView by lazy { LayoutEmptyViewLayoutBinding.inflate(layoutInflater, null, false) }
    private val footBinding by lazy { ItemFootIntimateListLayoutBinding.inflate(layoutInflater, null, false) }

    private val adapter by lazy { ConfessionListAdapter() }

    private var mRoomId = 0L

    companion object {
        private const val KEY_ROOM_ID = "roomId"

        /**
         * Room id goes on the field and in the arguments, which a recreated fragment reads back,
         * and is sent with every list, agree and refuse request.
         */
        fun instance(roomId: Long): ConfessionFragment {
            val fragment = ConfessionFragment()
            fragment.mRoomId = roomId
            fragment.arguments = Bundle().apply { putLong(KEY_ROOM_ID, roomId) }
            return fragment
        }
    }

    private lateinit var binding: FragmentConfessionLayoutBinding
    private val vm: IntimateVM by viewModels()

    override fun onInitArguments(arguments: Bundle?) {
        // If the arguments are null or the key is missing, the room id stays at 0.
        mRoomId = arguments?.getLong(KEY_ROOM_ID) ?: 0L
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentConfessionLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.layoutManager = layoutManager
        binding.rcv.adapter = adapter

        // Only refresh is enabled, because the whole list comes from one request with no paging.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener {
            loadData(false)
        }
        loadData()
    }

    override fun observe() {
        // The dialog is closed on a message as well as on a list result, so it does not stay open
        // when a request reports only through a toast.
        vm.toastData.observe(this) { msg ->
            dialogManager.dismissProgressDialog()
            toast(msg)
        }
        vm.intimateListVOLiveData.observe(this) {
            setData(it?.loversList)
        }
        vm.confessionRefuseLiveData.observe(this) {
            // After a refusal or an agreement, the list is reloaded with the progress dialog, so
            // the handled entry's new state is shown.
            loadData()
        }
        vm.confessionAgreeLiveData.observe(this) {
            loadData()
        }
        // This load runs without a progress dialog, the same silent load that the refresh gesture
        // uses.
        loadData(false)
    }

    override fun onSetListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                // Only the avatar tap is debounced here, because accept and refuse are debounced
                // inside agree and refuse.
                R.id.item_civ_avatar -> singleClickByContextKey { showUserInfoDialog(item) }
                R.id.tv_love_accept_btn -> agree(item)
                R.id.tv_love_refuses_btn -> refuse(item)
            }
        }
    }

    private fun agree(item: ConfessionListBean) {
        singleClickByContextKey {
            dialogManager.showProgressDialog()
            vm.confessionAgree(item.uid, mRoomId)
        }
    }

    private fun refuse(item: ConfessionListBean) {
        singleClickByContextKey {
            dialogManager.showProgressDialog()
            vm.confessionRefuse(item.uid, mRoomId)
        }
    }

    private fun loadData(showLoading: Boolean = true) {
        if (showLoading) {
            dialogManager.showProgressDialog()
        }
        vm.intimateList(mRoomId)
    }

    private fun setData(intimacyList: List<ConfessionListBean>?) {
        dialogManager.dismissProgressDialog()
        adapter.setList(intimacyList)
        binding.srl.finishRefresh()
        // The footer is added in a posted task, so it goes in after the RecyclerView has handled
        // the new list. Its text is set only when the footer is first added.
        binding.rcv.post {
            // 底部提示只添加一次
            if (adapter.hasFooterLayout()) return@post
            footBinding.tvContent.text = getString(com.misano.core.R.string.yq_cp_foot_confession)
            adapter.addFooterView(footBinding.root)
        }
    }

    private fun showUserInfoDialog(item: ConfessionListBean) {
        val activity = requireActivity()
        // The profile opens only when the host is IntimateMainActivity, and it uses receiveUid
        // rather than the uid sent with agree and refuse. In any other host the tap does nothing.
        if (activity is IntimateMainActivity) {
            activity.showUserInfoDialog(item.receiveUid)
        }
    }
}
