/*
 * Binds one ranking row with the user's avatar, nickname, a gold amount and a rank marker. A
 * constructor flag chooses which gold field the row shows. The rank marker depends on the row's
 * position in the adapter, not on the item's data, so the order of the list decides which rows get
 * crown images.
 */
package com.misano.mobile.ui.room.spinwheel.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.spinwheel.SpinWheelRankList
import com.misano.mobile.ui.room.avroom.widget.GiftFontTextView
import com.misano.mobile.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

/**
 * When isResult is true the row shows winGoldNum; when it is false it shows lotteryGoldNum.
 */
class SpinWheelWinListAdapter(private val isResult: Boolean) : BaseQuickAdapter<SpinWheelRankList, BaseViewHolder>(R.layout.item_spin_wheel_win) {

    override fun convert(holder: BaseViewHolder, item: SpinWheelRankList) {
        val imgAvatar = holder.getView<RoundedImageView>(R.id.img_avatar)
        val tvRank = holder.getView<GiftFontTextView>(R.id.tv_rank)
        val imgRank = holder.getView<AppCompatImageView>(R.id.img_rank)
        val tvNick = holder.getView<AppCompatTextView>(R.id.tv_nick)
        val tvGold = holder.getView<AppCompatTextView>(R.id.tv_gold)
        ImageLoader.loadDefaultAvatar(context, item.avatar, imgAvatar)
        tvNick.text = item.nick.orEmpty()
        // Either field falls back to 0 when it is null.
        tvGold.text = (if (isResult) item.winGoldNum ?: 0 else item.lotteryGoldNum ?: 0).toString()
        val position = holder.bindingAdapterPosition
        // Positions 0, 1 and 2 show the first, second and third crown drawables and hide the text
        // rank. From position 3 on, the crown is hidden and the item's seq is shown as text. Both
        // views are set on every bind because recycled holders keep the state from their last
        // bind.
        if (position <= 2) {
            imgRank.visibility = View.VISIBLE
            tvRank.visibility = View.GONE
            when (position) {
                0 -> {
                    imgRank.setImageResource(R.drawable.ic_king_one)
                }
                1 -> {
                    imgRank.setImageResource(R.drawable.ic_king_two)
                }
                else -> {
                    imgRank.setImageResource(R.drawable.ic_king_three)
                }
            }
        } else {
            imgRank.visibility = View.GONE
            tvRank.visibility = View.VISIBLE
            tvRank.text = item.seq.toString()
        }

    }

}
