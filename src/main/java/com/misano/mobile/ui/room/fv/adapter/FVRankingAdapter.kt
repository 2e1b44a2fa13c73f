/*
 * Binds ranking rows that show an avatar, a shortened name and a total. The rank is shown as a
 * medal image for the top three rows and as a number for the rest. The rank comes from the row's
 * layout position, so the order of the rows alone decides the rank shown.
 */
package com.misano.mobile.ui.room.fv.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.global.GlobalTravelRankMain
import com.misano.mobile.utils.ext.drawableByInt
import com.misano.mobile.utils.ext.loadAvatar
import com.misano.mobile.utils.ext.nameSubString
import com.misano.mobile.utils.ext.ownVisible
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

class FVRankingAdapter :
    BaseQuickAdapter<GlobalTravelRankMain.RankVOListDTO, BaseViewHolder>(R.layout.item_global_today_ranking) {
    override fun convert(helper: BaseViewHolder, item: GlobalTravelRankMain.RankVOListDTO) {
        val rankNumIv = helper.getView<ImageView>(R.id.yq_ranking_num_iv)
        val rankNumTv = helper.getView<TextView>(R.id.yq_ranking_num_tv)
        val portraitIv = helper.getView<RoundedImageView>(com.misano.core.R.id.yq_imageView)
        val nameTv = helper.getView<TextView>(R.id.yq_name_tv)
        val amountTv = helper.getView<TextView>(R.id.yq_earning_tv)
        val centerMedalIv =helper.getView<ImageView>(R.id.yq_img_rank_one)
        // For every row exactly one of the two rank views is visible: positions 0 to 2 show the
        // image, and all other positions show the text.
        rankNumTv.ownVisible(!(helper.layoutPosition in 0..2))
        rankNumIv.ownVisible(helper.layoutPosition in 0..2)
        when (helper.layoutPosition) {
            0 -> {
                rankNumIv.drawableByInt(R.drawable.icon_global_travel_item_first)
            }

            1 -> {
                rankNumIv.drawableByInt(R.drawable.icon_global_travel_item_second)
            }

            2 -> {
                rankNumIv.drawableByInt(R.drawable.icon_global_travel_item_third)

            }

            else -> {
                // Positions are zero-based, so position 3 shows 4.
                rankNumTv.text = (helper.layoutPosition + 1).toString()
            }
        }
        // The border and name colours are set again on every bind rather than left to the layout.
        portraitIv.borderColor =  ContextCompat.getColor(context, R.color.yq_color_E4C17A)
        nameTv.setTextColor(ContextCompat.getColor(context, com.misano.core.R.color.yq_white))
        portraitIv.loadAvatar(item.avatar)
        // When nick is null, the safe call yields null and the TextView shows empty text.
        nameTv.text = item.nick?.nameSubString("--", 20)
        amountTv.text = item.total.toString()
    }
}
