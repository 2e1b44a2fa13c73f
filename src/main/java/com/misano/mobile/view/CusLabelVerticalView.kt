/*
 * Lays out a list of labels as chips that wrap onto new lines, each chip being a CusLabelItemView.
 * setLabelList hands the list to a ListAdapter, and DiffUtil works out which rows changed so only
 * those rows are rebound. The item view also ignores a bean equal to the one it already shows, so
 * submitting the same data again leaves the playing animations alone.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.misano.core.user.CusLabelBean
import com.misano.mobile.databinding.ViewCusLabelVerticalLayoutBinding

class CusLabelVerticalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ViewCusLabelVerticalLayoutBinding =
        ViewCusLabelVerticalLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val labelAdapter = LabelAdapter()

    init {
        with(binding.rvLabels) {
            // Row direction with wrap fills a line from left to right and moves to the next line
            // when the width runs out, so the list grows downward.
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            this.layoutManager = layoutManager
            adapter = labelAdapter
            // With no item animator, changed rows are swapped in place without fade or move
            // effects.
            itemAnimator = null
        }
    }

    fun setLabelList(list: List<CusLabelBean>?): CusLabelVerticalView {
        // A null list is treated as empty, which removes every chip.
        labelAdapter.submitList(list ?: emptyList())
        return this
    }

    class LabelAdapter : ListAdapter<CusLabelBean, LabelAdapter.LabelVH>(DiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelVH {
            val view = CusLabelItemView(parent.context)
            return LabelVH(view)
        }

        override fun onBindViewHolder(holder: LabelVH, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        class LabelVH(private val view: CusLabelItemView) : RecyclerView.ViewHolder(view) {
            fun bind(bean: CusLabelBean) {
                view.setLabelList(bean)
            }
        }

        class DiffCallback : DiffUtil.ItemCallback<CusLabelBean>() {
            /**
             * Two labels count as the same row when the name and all three media URLs match;
             * areContentsTheSame then falls back to full equality.
             */
            override fun areItemsTheSame(oldItem: CusLabelBean, newItem: CusLabelBean): Boolean {
                return oldItem.labelName == newItem.labelName &&
                        oldItem.vapUrl == newItem.vapUrl &&
                        oldItem.vggUrl == newItem.vggUrl &&
                        oldItem.picUrl == newItem.picUrl
            }

            override fun areContentsTheSame(oldItem: CusLabelBean, newItem: CusLabelBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
