/*
 * Shows a paged list of participation records loaded from HomeModel.globalTravelAllRecord in a
 * vertical RecyclerView. initViews sets up the adapter, decoration, empty view and listeners, then
 * starts the first request. Pull-to-refresh reloads page one, and the adapter's load-more module
 * asks for the next page. request stores the page in mPage before subscribing, so a late response
 * for any other page is dropped. A page of 20 items counts as full and keeps load-more open, while
 * a shorter page ends it.
 */
package com.misano.mobile.ui.room.fv

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.R
import com.misano.core.model.HomeModel
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FragmentGlobalTravelAllRecordBinding
import com.misano.mobile.databinding.LayoutEmptyViewBinding
import com.misano.mobile.ui.room.fv.adapter.FVAllRecordAdapter
import com.misano.mobile.utils.rv.RecyclerViewRadiusDecoration

class FVAllRecordFragment : BaseCommonFragment<FragmentGlobalTravelAllRecordBinding>({ inflater, group ->
    FragmentGlobalTravelAllRecordBinding.inflate(inflater, group, false)
}) {
    companion object {
        fun newInstance(): FVAllRecordFragment {
            val bundle = Bundle()
            val fragment = FVAllRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Created in initViews, so it stays null until the views are set up.
    private var mAdapter: FVAllRecordAdapter? = null
    // The most recently requested page, which every response is checked against.
    private var mPage = 1

    override fun initViews(view: View?) {
        mAdapter = FVAllRecordAdapter()

        mBinding.recordRv.run {
            layoutManager = object : LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            val itemDecoration = RecyclerViewRadiusDecoration(this)
            itemDecoration.setRadius(0, 0, DensityUtils.dp2px(16f), DensityUtils.dp2px(16f))
            addItemDecoration(itemDecoration)
            adapter = mAdapter
        }

        val emptyBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
        emptyBinding.yqNoDataText.text = getString(R.string.yq_No_participation_records_yet)
        mAdapter?.setEmptyView(emptyBinding.root)
        // Always asks for the page after the last one requested, so with mPage 3 this calls
        // request(4).
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            request(mPage + 1)
        }

        mBinding.swipe.run {
            // Pulling to refresh reloads the first page
            setOnRefreshListener {
                request(1)
            }
            // The swipe layout's own load-more is turned off, so paging runs only through the
            // adapter's load-more module.
            setEnableLoadMore(false)
        }

        request(mPage)
    }

    private fun request(page: Int) {
        // This is set before subscribing so both handlers can tell whether their page is still the
        // latest one asked for.
        mPage = page
        holdTask(
            HomeModel
                .globalTravelAllRecord(page.toString())
                .compose(bindToLifecycle())
                .subscribe({
                    // If a refresh to page 1 starts while page 3 is still loading, the page 3
                    // result arrives with mPage at 1 and is ignored.
                    if (page != mPage) return@subscribe
                    mBinding.swipe.finishRefresh()
                    mAdapter?.run {
                        if (mPage > 1) {
                            if (CollectionUtils.isEmpty(it)) {
                                loadMoreModule.loadMoreEnd(true)
                            }else {
                                // A short page, for example 12 items, ends load-more but its items
                                // are still appended below.
                                if ((it?.size ?: 0) < 20) {
                                    loadMoreModule.loadMoreEnd(true)
                                }
                                it?.let {
                                    addData(it)
                                }
                                if ((it?.size ?: 0) >= 20) loadMoreModule.loadMoreComplete()
                            }
                        }else if (mPage == 1) {
                            if (it.isNullOrEmpty()) {
                                // Clearing the list on an empty first page lets the adapter show
                                // the "no records" empty view.
                                setList(null)
                                loadMoreModule.loadMoreEnd(true)
                            }else {
                                setList(it)
                                // Load-more stays enabled only when the first page is full, so 20
                                // items allow paging and 19 do not.
                                loadMoreModule.isEnableLoadMore = it.size >= 20
                            }
                        }
                    }
                }, {
                    if (page != mPage) return@subscribe
                    mBinding.swipe.finishRefresh()
                    mAdapter?.run {
                        if (mPage > 1) {
                            // Steps back so the next load-more asks for the same page again: a
                            // failed page 4 sets mPage to 3, and the next request is request(4).
                            mPage = page - 1
                            loadMoreModule.loadMoreFail()
                        }else {
                            // A failed first page shows the error text and clears the list, which
                            // leaves the empty view showing.
                            toast(it.message)
                            setList(null)
                            loadMoreModule.loadMoreComplete()
                        }
                    }
                })
        )
    }

}
