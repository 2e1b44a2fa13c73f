/*
 * Custom view showing a title above a horizontally scrolling grid of prize cells. The binding
 * inflates and attaches itself to this FrameLayout during construction. The init block then gives
 * the grid its layout manager and adapter, so setData can be called right away. Each cell loads
 * the prize image with a fallback drawable and shows text chosen by prizeType: either the gold
 * amount or a count with a days label.
 */
package com.misano.mobile.ui.room.rocket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.PrizesBean
import com.misano.mobile.databinding.ViewGiftRocketPrizesItemViewLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class GiftRocketPrizesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ViewGiftRocketPrizesItemViewLayoutBinding =
        ViewGiftRocketPrizesItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val giftListAdapter by lazy {
        GiftRocketGiftListAdapter()
    }

    init {
        binding.rcv.layoutManager =
            GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        binding.rcv.adapter = giftListAdapter
    }

    fun setData(title: String, data: List<PrizesBean>) {
        binding.tvTitle.text = title
        // setList replaces any earlier prizes, so each call to setData resets the grid.
        giftListAdapter.setList(data)
    }

    private inner class GiftRocketGiftListAdapter :
        BaseQuickAdapter<PrizesBean, BaseViewHolder>(R.layout.item_gift_rocket_gift_list_item_layout) {
        override fun convert(holder: BaseViewHolder, item: PrizesBean) {
            ImageLoader.loadCroppedImageWithPlaceholder(
                context,
                item.prizeUrl,
                holder.getView(R.id.item_iv_gift_icon),
                R.drawable.bg_default_empty_kiss
            )
            holder.setText(
                com.misano.core.R.id.item_tv_content,
                if (item.prizeType == "GOLD") {
                    item.prizeGold.toString()
                } else {
                    "*" + item.prizeNum + context.getString(com.misano.core.R.string.yq_days) + "*1"
                }
            )
        }
    }
}
