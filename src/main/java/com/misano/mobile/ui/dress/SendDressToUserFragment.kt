/*
 * Shows the current user's following list, page by page, so one person can be picked to receive
 * the mall item passed to newInstance. Data goes from FollowModel.getFollowing through loadData
 * into the adapter. Each refresh also copies the first page into MallDressUIActivity's cache, and
 * onLazyLoad reuses that cache when it is non-empty instead of fetching. A row's confirm button
 * opens a dialog, and only its right button reports the choice through OnSendToUserListener. The
 * host must call setOnSendToUserListener, or back and send events are dropped.
 */
package com.misano.mobile.ui.dress

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.misano.core.bean.MallInfo
import com.misano.core.model.FollowModel
import com.misano.core.user.bean.AttentionInfo
import com.misano.framework.ext.addOnBackPressed
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentSendDressToUserLayoutBinding
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import io.reactivex.rxjava3.functions.Consumer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SendDressToUserFragment : BaseFragmentKt() {

    private lateinit var binding: FragmentSendDressToUserLayoutBinding

    private val adapter: SendDressToUserAdapter by lazy { SendDressToUserAdapter() }

    /**
     * Page number starting at 1. A refresh resets it to 1, and a load-more advances it before the
     * request and rolls it back if the request fails.
     */
    private var mPage = 1

    private var mMallInfo: MallInfo? = null

    private var mOnSendToUserListener: OnSendToUserListener? = null

    companion object {

        /**
         * mallInfo travels in the arguments and is read back in initViews. The price in the
         * dialog and the value passed to onSend both come from it.
         */
        fun newInstance(mallInfo: MallInfo): SendDressToUserFragment =
            SendDressToUserFragment().apply {
                arguments = Bundle().apply { putString("_mallInfo", GsonUtils.toJson(mallInfo)) }
            }

    }

    /**
     * Callbacks to the host. The fragment itself neither sends the item nor navigates.
     */
    interface OnSendToUserListener {
        fun onBackPage(frag: SendDressToUserFragment)
        fun onSend(frag: SendDressToUserFragment, mall: MallInfo?, user: AttentionInfo)
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentSendDressToUserLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // This parses the JSON string that newInstance stored. It stays null if the arguments or
        // the key are missing.
        mMallInfo = arguments?.getString("_mallInfo")?.let { GsonUtils.fromJson(it, MallInfo::class.java) }
        binding.toolbar.ivLeft.setNoRepeatClick {
            //返回上一页
            mOnSendToUserListener?.onBackPage(this)
        }
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        val emptyView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_view, null, false)
        // The empty view appears when the list has no items. emptyViewShow turns it on again after
        // each refresh.
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = true
        binding.rcv.adapter = adapter

        // Registering the confirm button lets the child-click listener in onSetListener receive
        // its taps.
        adapter.addChildClickViewIds(R.id.item_tv_confirm)
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
    }

    override fun onLazyLoad() {
        // The cache lives on the host activity. If the host is not MallDressUIActivity, the value
        // is null and a network refresh runs.
        val mCacheFollowingFirstPageListData = (requireActivity() as? MallDressUIActivity)
            ?.mCacheFollowingFirstPageListData
        if (mCacheFollowingFirstPageListData.isNullOrEmpty()) {
            // autoRefresh triggers onRefresh, which calls loadData(true).
            binding.srl.autoRefresh()
        } else {
            adapter.setList(mCacheFollowingFirstPageListData)
        }
    }

    override fun onSetListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            if (DoubleClickGuard.isFastClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.item_tv_confirm -> {
                    // The user is captured at tap time, and the dialog's right button passes this
                    // same user to onSend.
                    val user = adapter.getItem(position)
                    TipsSimpleDialog(
                        mContext,
                        false,
                        content = "\n" +
                                getString(
                                    com.misano.core.R.string.yq_Confirm_to_spend_x_to_give_to_x,
                                    mMallInfo?.goldPrice.toString(),
                                    user.nick.toString()
                                ),
                        leftText = getString(com.misano.core.R.string.yq_Cancel),
                        rightText = getString(com.misano.core.R.string.yq_Confirm),
                        left = {
                            dismiss()
                        },
                        right = {
                            dismiss()
                            //确认送出
                            mOnSendToUserListener?.onSend(
                                this@SendDressToUserFragment,
                                mMallInfo,
                                user
                            )
                        }
                    ).show()
                }
            }
        }

        //监听返回键
        addOnBackPressed(this@SendDressToUserFragment) {
            mOnSendToUserListener?.onBackPage(this@SendDressToUserFragment)
            return@addOnBackPressed true
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Example: a refresh requests page 1, then two load-mores request pages 2 and 3.
            mPage = 1
        } else {
            mPage++
        }
        FollowModel.getFollowing(
                pageNo = "$mPage",
            ).subscribe(
                Consumer {
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                    val result = it.data
                    if (isRefresh) {
                        // Only refreshes write the cache, so it always holds page 1 rather than
                        // the appended pages.
                        cacheFirstPageList(result!!)
                        adapter.setList(result)
                    } else {
                        adapter.addData(result!!)
                    }
                    // Load-more stays on only while a page returns at least 20 items. For example,
                    // 20 items keeps it enabled and 12 items turns it off.
                    binding.srl.setEnableLoadMore(result.size >= 20)
                    emptyViewShow(isRefresh)
                },
                Consumer {
                    // Undoing the increment makes the next load-more retry the same page. For
                    // example, a failure on page 3 leaves mPage at 2.
                    if (!isRefresh) mPage--
                    emptyViewShow(isRefresh)
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                    this@SendDressToUserFragment.toast(it.message)
                }
            ).hold()
    }

    /**
     * Clearing and then calling addAll replaces the contents of the activity's list in place, so
     * every holder of that list sees the new first page.
     */
    private fun cacheFirstPageList(list: List<AttentionInfo>) {
        (this@SendDressToUserFragment.activity as? MallDressUIActivity)
            ?.mCacheFollowingFirstPageListData?.clear()
        (this@SendDressToUserFragment.activity as? MallDressUIActivity)
            ?.mCacheFollowingFirstPageListData?.addAll(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun emptyViewShow(isRefresh: Boolean) {
        // This runs only after refreshes, because they replace the whole list. A load-more only
        // appends to it.
        if (isRefresh) {
            adapter.isUseEmpty = true
            adapter.notifyDataSetChanged()
        }
    }

    fun setOnSendToUserListener(listener: OnSendToUserListener) {
        mOnSendToUserListener = listener
    }

}
