/*
 * Shows a paged list of records fetched with HomeModel.globalTravelRecord in an FVRecordAdapter.
 * initViews builds the list, loads the first page, and wires two triggers into request:
 * pull-to-refresh asks for page 1 and the adapter's load-more asks for the page after mPage. Only
 * the newest request's response is applied. A page with fewer than 20 items is taken as the last
 * one.
 */
package com.misano.mobile.ui.room.fv

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.R
import com.misano.core.model.HomeModel
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FragmentGlobalTravelRecordBinding
import com.misano.mobile.databinding.LayoutEmptyViewBinding
import com.misano.mobile.ui.room.fv.adapter.FVRecordAdapter
import com.misano.mobile.utils.rv.RecyclerViewRadiusDecoration

class FVRecordFragment :
    BaseCommonFragment<FragmentGlobalTravelRecordBinding>({ inflater, parent ->
        FragmentGlobalTravelRecordBinding.inflate(
            inflater,
            parent,
            false
        )
    }) {

    companion object {
        fun newInstance() = FVRecordFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    // Last page applied to the list. It starts at 1, so the first load asks for page 1.
    private var mPage = 1
    // Page of the newest request. A callback whose page differs from this value returns without
    // touching the list.
    private var mRequestPage = 1
    private var mAdapter: FVRecordAdapter? = null

    // Records the page being requested; both callbacks use it to tell a first-page load (replaces
    // the list) from a later page (appends to it), and skip responses for an older request.
    private fun request(pageNum: Int) {
        mRequestPage = pageNum
        HomeModel.globalTravelRecord(pageNum.toString())
            .compose(bindToLifecycle())
            .subscribe({ list ->
                if (pageNum != mRequestPage) return@subscribe
                // mPage moves only here and on a page-1 failure, so a failed load-more leaves it
                // alone and the next scroll asks for the same page again.
                mPage = pageNum
                mBinding.swipe.finishRefresh()
                mAdapter?.let {
                    if (pageNum > 1) {
                        if (CollectionUtils.isEmpty(list)) {
                            it.loadMoreModule.loadMoreEnd(true)
                            return@subscribe
                        }
                        list?.let { it1 -> it.addData(it1) }
                        // Fewer than 20 items ends paging: 13 items on page 3 calls loadMoreEnd. A
                        // full page of 20 keeps paging open, so a total that is a multiple of 20
                        // costs one more request, which returns empty and takes the branch above.
                        if ((list?.size ?: 0) < 20) it.loadMoreModule.loadMoreEnd(true)
                        else it.loadMoreModule.loadMoreComplete()
                    } else if (pageNum == 1) {
                        if (!list.isNullOrEmpty()) {
                            it.setList(list)
                            // This resets load-more on every first-page load, so a refresh turns
                            // paging back on after an earlier end when page 1 is full again.
                            it.loadMoreModule.isEnableLoadMore = list.size >= 20
                        } else {
                            // Clearing the list lets the adapter show the empty view set in
                            // initViews.
                            it.setList(null)
                            it.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                }
            }, { throwable ->
                if (pageNum != mRequestPage) return@subscribe
                mBinding.swipe.finishRefresh()
                mAdapter?.let {
                    // On a later-page failure the loaded items and mPage stay, and the footer
                    // shows the failure.
                    if (pageNum > 1) {
                        it.loadMoreModule.loadMoreFail()
                        return@subscribe
                    }
                    // On a first-page failure the list is emptied and the error text is shown.
                    mPage = pageNum
                    showToast(throwable.message)
                    it.setList(null)
                    it.loadMoreModule.loadMoreComplete()
                }
            })
    }

    override fun initViews(view: View?) {
        mAdapter = FVRecordAdapter()
        mBinding.recordRv.layoutManager = object : LinearLayoutManager(mContext, VERTICAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        val decoration = RecyclerViewRadiusDecoration(mBinding.recordRv)
        // The first two radii are 0 and the last two are 16dp, converted to pixels.
        decoration.setRadius(0, 0, DensityUtils.dp2px(16f), DensityUtils.dp2px(16f))
        mBinding.recordRv.addItemDecoration(decoration)
        mBinding.recordRv.adapter = mAdapter
        val emptyViewBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
        emptyViewBinding.yqNoDataText.text = getString(R.string.yq_No_participation_records_yet)
        mAdapter?.setEmptyView(emptyViewBinding.root)
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // mPage holds the last page loaded, so the next call asks for the one after
            // it.
            request(mPage + 1)
        }
        mBinding.swipe.setOnRefreshListener {
            request(1)
        }
        // Paging comes from the adapter's load-more module, so the swipe layout's own load-more is
        // off and that layout only refreshes.
        mBinding.swipe.setEnableLoadMore(false)
        // mPage is still 1 here, so this is the first-page load.
        request(mPage)
    }
}
