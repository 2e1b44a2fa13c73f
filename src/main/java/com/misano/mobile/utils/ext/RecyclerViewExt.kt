/*
 * Extension functions on BaseQuickAdapter that install an inflated empty view and feed paged
 * results into the adapter while driving its load-more module. Page one replaces the list, while
 * higher pages append to it. A batch shorter than PAGE_SIZE marks the end of the data. Callers
 * pass the page they requested, and firstEmpty runs only when that first page fails or comes back
 * empty.
 */
package com.misano.mobile.utils.ext

import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.framework.utils.CollectionUtils
import com.yuanqi.hati.R

/**
 * A batch of this size counts as a full page, so anything shorter means no further pages are
 * requested.
 */
private const val PAGE_SIZE = 20
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.addCenterEmptyView(
    @ColorRes colorInt: Int = R.color.yq_color_999999
) {
    // Inflating with recyclerView as parent but attachToRoot false resolves layout params without
    // adding the view; setEmptyView then takes it.
    val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, recyclerView, false)
    val textView = view.findViewById<TextView>(R.id.yq_no_data_text)
    textView.setTextColor(ContextCompat.getColor(view.context, colorInt))
    this.setEmptyView(view)
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.addCustomEmptyView(
    @LayoutRes layoutId: Int = R.layout.layout_empty_view_top
) {
    val view = LayoutInflater.from(context).inflate(layoutId, recyclerView, false)
    this.setEmptyView(view)
}

/**
 * Same as addCenterEmptyView but inflates layout_empty_view_top instead of layout_empty_view.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.addEmptyView(
    @ColorRes colorInt: Int = R.color.yq_color_999999
) {
    val view =
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view_top, recyclerView, false)
    val textView = view.findViewById<TextView>(R.id.yq_no_data_text)
    textView.setTextColor(ContextCompat.getColor(view.context, colorInt))
    this.setEmptyView(view)
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreFailure(
    page: Int,
    firstEmpty: () -> Unit = {}
) {
    // Above page one, marking load-more failed keeps the loaded rows and allows a retry; page one
    // or lower clears the list instead.
    if (page > 1) {
        loadMoreModule.loadMoreFail()
    } else {
        firstEmpty()
        setList(null)
        loadMoreModule.loadMoreComplete()
    }
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreSuccess(
    page: Int,
    list: List<T>?,
    moreTipGone: Boolean = true,
    firstEmpty: () -> Unit = {}
) {
    // Page values below one match neither branch, so the adapter is left unchanged.
    if (page > 1) {
        if (CollectionUtils.isNullOrEmpty(list)) {
            loadMoreModule.loadMoreEnd(moreTipGone)
        } else {
            // For example, 12 rows: loadMoreEnd is called, the rows are added, and the size check
            // below skips loadMoreComplete, so the end state stands.
            if ((list?.size ?: 0) < PAGE_SIZE) { // 不足一页，没有更多数据
                loadMoreModule.loadMoreEnd(moreTipGone)
            }
            list?.let { addData(it) }
            if ((list?.size ?: 0) >= PAGE_SIZE) loadMoreModule.loadMoreComplete()
        }
    } else if (page == 1) {
        if (!list.isNullOrEmpty()) {
            this.setList(list)
            // With 20 rows load-more is enabled; with 19 it is disabled, because a short first
            // page means nothing follows.
            loadMoreModule.isEnableLoadMore = list.size >= PAGE_SIZE
        } else {
            firstEmpty()
            this.setList(null)
            loadMoreModule.loadMoreEnd(moreTipGone)
        }
    }
}

/**
 * Differs from loadMoreSuccess in always passing false to loadMoreEnd and, on page one, ending a
 * short batch instead of toggling isEnableLoadMore.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.loadMoreSuccessWithEnd(
    page: Int,
    list: List<T>?,
    firstEmpty: () -> Unit = {}
) {
    if (page > 1) {
        if (CollectionUtils.isNullOrEmpty(list)) {
            loadMoreModule.loadMoreEnd(false)
        } else {
            if ((list?.size ?: 0) < PAGE_SIZE) { // 不足一页，没有更多数据
                loadMoreModule.loadMoreEnd(false)
            }
            list?.let { addData(it) }
            if ((list?.size ?: 0) >= PAGE_SIZE) loadMoreModule.loadMoreComplete()
        }
    } else if (page == 1) {
        if (!list.isNullOrEmpty()) {
            this.setList(list)
            // A full first page leaves the load-more state as it was, so the next page can still
            // be requested.
            if (list.size < PAGE_SIZE) {
                loadMoreModule.loadMoreEnd(false)
            }
        } else {
            firstEmpty()
            this.setList(null)
            loadMoreModule.loadMoreEnd(false)
        }
    }
}
