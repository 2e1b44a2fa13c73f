/*
 * Shows a room's intimacy list in a pull-to-refresh list and lets the user open a member's info
 * dialog or upgrade an entry. A refresh or reload calls loadData, which asks IntimateVM for the
 * list of mRoomId; the list LiveData then reaches setData, which fills the adapter, ends the
 * refresh and closes the progress dialog. An upgrade tap opens the progress dialog and calls the
 * view model, and a true upgrade result reloads the list with the dialog shown. The toast and
 * no-balance observers also close that dialog.
 */
package com.misano.mobile.ui.room.intimate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.R
import com.misano.core.bean.IntimateListBean
import com.misano.framework.ext.singleClickByContextKey
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentIntimateLayoutBinding
import com.misano.mobile.databinding.LayoutEmptyViewLayoutBinding
import com.misano.mobile.utils.UIHelper

/**
 * The room id is set by instance() and kept in the fragment's arguments, so a fragment the system
 * recreates reads it back.
 */
class IntimateFragment : BaseFragmentKt() {

    companion object {
        private const val KEY_ROOM_ID = "roomId"

        /**
         * The id goes both into the field and into the arguments, which onInitArguments reads
         * back; it defaults to 0.
         */
        fun instance(roomId: Long = 0): IntimateFragment {
            val fragment = IntimateFragment()
            fragment.mRoomId = roomId
            fragment.arguments = Bundle().apply { putLong(KEY_ROOM_ID, roomId) }
            return fragment
        }
    }

    private lateinit var binding: FragmentIntimateLayoutBinding

    private var mRoomId = 0L

    private val emptyView by lazy {
        LayoutEmptyViewLayoutBinding.inflate(layoutInflater, null, false)
    }

    private val adapter by lazy { IntimateListAdapter() }

    private val vm: IntimateVM by viewModels()

    override fun onInitArguments(arguments: Bundle?) {
        // Missing arguments give 0, the same value as instance()'s default.
        mRoomId = arguments?.getLong(KEY_ROOM_ID) ?: 0L
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentIntimateLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager = layoutManager
        binding.rcv.adapter = adapter

        // The empty view is registered here, but isUseEmpty stays false until setData has a
        // response, so the placeholder does not show before the first load.
        adapter.setEmptyView(emptyView.root)
        // "0" is a placeholder until a list response supplies intimacyListLimit.
        emptyView.yqNoDataText.text =
            getString(R.string.yq_intimacy_empty_content_x, "0")
        emptyView.yqNoDataText.setTextColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_be4458))

        adapter.isUseEmpty = false

        binding.srl.setEnableLoadMore(false)
        // A pull refresh passes false, so no progress dialog opens on top of the refresh
        // indicator.
        binding.srl.setOnRefreshListener {
            loadData(false)
        }

        binding.foot.tvContent.text = getString(R.string.yq_cp_foot_intimate)

    }

    override fun observe() {
        // The progress dialog opened by loadData or intimateUpgrade is closed before the message
        // is shown.
        vm.toastData.observe(this) {
            dialogManager.dismissDialog()
            toast(it)
        }

        vm.noBalanceLiveData.observe2 {
            dialogManager.dismissDialog()
            UIHelper.showCoinInsufficientDialog(requireActivity())
        }

        // A null bean gives a limit of 0 and a null list, which setData treats as empty.
        vm.intimateListVOLiveData.observe(this) { bean ->
            emptyView.yqNoDataText.text =
                getString(R.string.yq_intimacy_empty_content_x, (bean?.intimacyListLimit ?: 0L).toString())
            setData(bean?.intimacyList)
        }
        // Only a true result reloads, with the progress dialog shown; false is ignored.
        vm.intimateUpgradeLiveData.observe(this) {
            if (it) {
                loadData(true)
            }
        }
    }

    override fun onLazyLoad() {
        binding.srl.autoRefresh()
    }

    override fun onSetListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                com.yuanqi.hati.R.id.item_civ_avatar -> {
                    showUserInfoDialog(item)
                }
                com.yuanqi.hati.R.id.tv_cp_upgrade_btn -> {
                    singleClickByContextKey {
                        intimateUpgrade(item)
                    }
                }
            }
        }
    }

    private fun showUserInfoDialog(item: IntimateListBean) {
        // An avatar tap does nothing unless the host is an IntimateMainActivity.
        if (requireActivity() is IntimateMainActivity) {
            (requireActivity() as IntimateMainActivity).showUserInfoDialog(item.uid)
        }
    }

    private fun intimateUpgrade(item: IntimateListBean) {
        // Items that cannot be upgraded, or that have a uid of 0 or less, are ignored and no
        // dialog opens.
        if (item.canUpgrade && item.uid > 0) {
            dialogManager.showProgressDialog()
            vm.intimateUpgrade(item.uid, mRoomId)
        }
    }

    private fun setData(pairBeanList: List<IntimateListBean>?) {
        dialogManager.dismissDialog()
        // The empty view is on only for a null or empty list, so a list with 3 items shows rows
        // and a list with 0 items shows the placeholder.
        adapter.isUseEmpty = pairBeanList.isNullOrEmpty()
        adapter.setList(pairBeanList)
        // This ends the refresh indicator for both pull refreshes and upgrade reloads.
        binding.srl.finishRefresh()
    }

    private fun loadData(isShow: Boolean) {
        if (isShow) {
            dialogManager.showProgressDialog()
        }
        vm.intimateList(mRoomId)
    }
}
