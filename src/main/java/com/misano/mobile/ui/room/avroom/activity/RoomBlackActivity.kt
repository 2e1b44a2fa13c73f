/*
 * Shows the room's blacklist as a paged list with pull-to-refresh and load-more, and lets the user
 * remove a member after confirming in a dialog. Every fetch goes through the view model with the
 * current page number. The query observer ends the refresh indicators, then replaces or appends
 * rows. On a failed load-more it steps the page back. A successful removal result drops that
 * account's rows from the adapter.
 */
package com.misano.mobile.ui.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.manager.AvRoomDataManager
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.utils.CollectionUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomBlackListBinding
import com.misano.mobile.ui.room.avroom.adapter.RoomBlackAdapter
import com.misano.mobile.ui.room.avroom.vm.RoomBlackVM

class RoomBlackActivity : BaseActivityKt(), RoomBlackAdapter.RoomBlackDelete {

    private var mAdapter = RoomBlackAdapter()
    private var mPage = 1
    /**
     * A page with fewer than 30 rows is taken as the last one. For example, 12 rows on page 1 or 5
     * rows on page 3 means there is no more data.
     */
    private val mPageSize = 30
    private val binding: ActivityRoomBlackListBinding by lazy {
        ActivityRoomBlackListBinding.inflate(layoutInflater, null, false)
    }
    private val vm by viewModels<RoomBlackVM>()

    // Drops every entry of the removed account from the list
    private fun addBlackSuccess(account: String?, mark: Boolean) {
        if (!CollectionUtils.isEmpty(mAdapter.data)) {
            // Removing through the iterator allows deleting while looping without a
            // ConcurrentModificationException.
            val iterator = mAdapter.data.listIterator()
            while (iterator.hasNext()) {
                if (iterator.next().account == account) {
                    iterator.remove()
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun queryNormalSuccess(list: List<IMChatRoomMember>?) {
        // Page 1 replaces the whole list, and an empty first page clears the rows already shown.
        if (mPage == 1) {
            if (!CollectionUtils.isEmpty(list)) {
                if (list!!.size < mPageSize) {
                    binding.srlBlack.setEnableLoadMoreWhenContentNotFull(false)
                }
                mAdapter.setList(list)
            } else {
                mAdapter.setList(null)
            }
        } else {
            if (CollectionUtils.isEmpty(list)) {
                binding.srlBlack.finishLoadMoreWithNoMoreData()
                return
            } else {
                if (list!!.size < mPageSize) {
                    binding.srlBlack.finishLoadMoreWithNoMoreData()
                }
                // A later page is appended after the rows already loaded, so the list grows page
                // by page.
                mAdapter.addData(list as Collection<IMChatRoomMember>)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackBtnListener {
            finish()
        }
        binding.toolbar.ivLeft.isAutoMirrored()
        val emptyView = LayoutInflater.from(this).inflate(com.yuanqi.hati.R.layout.layout_empty_view, null)
        emptyView.findViewById<TextView>(com.yuanqi.hati.R.id.yq_no_data_text).setText(com.misano.core.R.string.yq_No_blacklist_is_currently_set)
        // The empty view is shown when page 1 comes back empty and setList(null) clears the rows.
        mAdapter.setEmptyView(emptyView)
        mAdapter.setRoomBlackDelete(this)
        // The adapter's own load-more is turned off, so paging is driven only by srlBlack's
        // listeners.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        binding.yqRecyclerView.adapter = mAdapter
        binding.srlBlack.setOnRefreshListener { refreshLayout ->
            binding.srlBlack.setNoMoreData(false)
            mPage = 1
            vm.queryNormalFromIm(mPageSize, mPage)
        }
        binding.srlBlack.setOnLoadMoreListener { refreshLayout ->
            mPage++
            vm.queryNormalFromIm(mPageSize, mPage)
        }
        mPage = 1
        vm.queryNormalFromIm(mPageSize, mPage)
    }

    override fun observe() {
        vm.toastData.observe(this) { str ->
            toast(str)
        }
        vm.queryNormalLiveData.observe(this) { listKResult ->
            binding.srlBlack.finishLoadMore()
            binding.srlBlack.finishRefresh()
            var loaded = false
            listKResult.onSuccess { list ->
                loaded = true
                queryNormalSuccess(list)
            }
            // A failed load-more undoes the page increment. If page 3 fails, mPage goes back to 2,
            // and the next pull asks for page 3 again.
            if (!loaded && mPage > 1) {
                mPage--
            }
        }
        vm.addBlackLiveData.observe(this) { resultK ->
            resultK.onSuccess { resp ->
                addBlackSuccess(resp.account, resp.mark)
            }
        }
    }


    override fun initViewBinding(): LinearLayout {
        return binding.root
    }

    override fun onDel(chatRoomMember: IMChatRoomMember) {
        dialogManager.showOkCancelDialog(
            getString(com.misano.core.R.string.yq_Tips),
            getString(com.misano.core.R.string.yq_yq_Are_you_sure_remove_ta_s, chatRoomMember.nick),
            true
        ) {
            // Nothing is sent when there is no current room info. Users who are neither owner nor
            // admin also send nothing.
            AvRoomDataManager.get().roomInfo?.let {
                //是否是房主
                if (AvRoomDataManager.get().isRoomOwner) {
                    vm.operateRoomBlack(it.roomId.toString(), chatRoomMember.account, false, false)
                } else if (AvRoomDataManager.get().isRoomAdmin) {
                    vm.operateRoomBlack(it.roomId.toString(), chatRoomMember.account, false, false)
                }
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use RoomBlackActivity.start(context) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomBlackActivity::class.java))
        }
    }
}
