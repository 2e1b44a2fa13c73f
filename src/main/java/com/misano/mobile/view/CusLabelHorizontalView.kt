/*
 * Shows CusLabelBean entries in one horizontal row, each drawn by a CusLabelItemView. setLabelList
 * sets up the RecyclerView and replaces the data in one call, so the list is empty until it is
 * first called.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.CusLabelBean
import com.misano.mobile.databinding.ViewCusLabelHorizontalLayoutBinding
import com.yuanqi.hati.R

class CusLabelHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewCusLabelHorizontalLayoutBinding =
        ViewCusLabelHorizontalLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    //水平适配器
    private val adapter by lazy { HorizontalLabelAdapter() }

    /**
     * 设置数据
     */
    fun setLabelList(labelBean: List<CusLabelBean>?): CusLabelHorizontalView {
        //recycleView
        binding.rcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The layout manager is rebuilt on each call, while the adapter is the same lazy instance,
        // so its data is replaced rather than appended.
        binding.rcv.adapter = adapter
        // Both RecyclerView item animations and the adapter's item animation are off, so a new
        // list appears without animation.
        binding.rcv.itemAnimator = null
        adapter.animationEnable = false
        // Null input clears the row.
        adapter.setList(labelBean ?: ArrayList())
        return this
    }

    /**
     * 水平适配器
     */
    inner class HorizontalLabelAdapter :
        BaseQuickAdapter<CusLabelBean, BaseViewHolder>(R.layout.view_custom_label_item_h_layout) {
        override fun convert(holder: BaseViewHolder, item: CusLabelBean) {
            val labelView = holder.getView<CusLabelItemView>(R.id.cus_label_view)
            // Each row hands its single CusLabelBean to the item view's own setLabelList.
            labelView.setLabelList(item)
        }
    }

}
