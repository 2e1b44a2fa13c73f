/*
 * Supplies the load-more footer for BaseQuickAdapter lists. getRootView inflates a custom layout
 * and can put loadMoreTip into its no-more text, and the four state getters return child views of
 * that layout by id, which BaseLoadMoreView switches between as the load state changes.
 */
package com.misano.mobile.utils.rv

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yuanqi.hati.R

/**
 * loadMoreTip is read only when a root view is inflated, so changing it later does not update
 * footers already created.
 */
class DynamicFinishLoadMoreView @JvmOverloads constructor(var loadMoreTip: String? = null) : BaseLoadMoreView(){
    override fun getLoadComplete(holder: BaseViewHolder): View {
        // This id comes from the app's R while the other three come from the core module's R; each
        // must exist in the layout inflated by getRootView.
        return holder.getView(R.id.yq_load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(com.misano.core.R.id.yq_load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(com.misano.core.R.id.yq_load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(com.misano.core.R.id.yq_load_more_loading_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        val view = parent.getItemView(R.layout.layout_quick_view_load_more_dynamic_custom)
        // A null or empty tip leaves the layout's own text in yq_no_more_text.
        loadMoreTip?.let {
            if (it.length > 0) {
                view.findViewById<TextView>(R.id.yq_no_more_text).text = loadMoreTip
            }
        }
        return view
    }
}
