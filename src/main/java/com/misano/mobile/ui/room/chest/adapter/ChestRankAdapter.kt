/*
 * Binds travel ranking rows. Each row loads the avatar, shows the nickname with a gender icon, and
 * styles the rank label, crown, head wear, star overlay and background. Rank comes from the
 * holder's adapter position rather than from any field of the item, so the list order itself is
 * the ranking. Each branch sets every visibility and the label style again because recycled views
 * keep whatever a previous row set.
 */
package com.misano.mobile.ui.room.chest.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.gift.TravelRankInfo
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ChestRankAdapter :
    BaseQuickAdapter<TravelRankInfo, BaseViewHolder>(R.layout.item_travel_rank) {

    override fun convert(holder: BaseViewHolder, item: TravelRankInfo) {
        val avater = holder.getView<ImageView>(R.id.yq_img_avatar)
        ImageLoader.loadDefaultAvatar(context, item.avatar, avater)
        val tvNick = holder.getView<TextView>(R.id.yq_tv_nick)
        tvNick.text = item.nick
        // Gender 2 gets the girl icon, and any other value gets the boy icon. The icon is drawn at
        // the end side of the nickname.
        val gen = if (item.gender == 2) R.drawable.ic_girl else R.drawable.ic_boy
        tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, gen, 0)
        val pos = holder.bindingAdapterPosition
        // The position is zero-based, and only the first row gets the distinct nickname colour.
        // Every other row is reset to the other colour.
        if (pos == 0) {
            tvNick.setTextColor(ContextCompat.getColor(context, R.color.yq_color_E46300))
        } else {
            tvNick.setTextColor(ContextCompat.getColor(context, R.color.yq_color_FEED97))
        }
        // One-based rank for display. Position 0 shows NO.1, and position 3 shows NO.4, which
        // takes the else branch.
        val pos2 = pos + 1
        val tvRank = holder.getView<TextView>(R.id.tv_rank)
        val imgKing = holder.getView<ImageView>(R.id.img_king)
        val imgHeadWear = holder.getView<ImageView>(R.id.img_head_wear)
        val viewBg = holder.getView<View>(R.id.yq_view_bg)
        val viewBgStar = holder.getView<View>(R.id.view_bg_star)
        tvRank.text = "NO.$pos2"

        // Ranks 1 to 3 get a large bold italic label, their own background and visible head wear.
        // Only rank 1 also shows the crown and the star overlay.
        when (pos2) {
            1 -> {
                tvRank.setTextColor(ContextCompat.getColor(context, R.color.yq_color_E46300))
                // getDimension returns pixels, which is why COMPLEX_UNIT_PX is used. Passing the
                // value as sp would scale the size a second time.
                tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.misano.core.R.dimen.sp_23))
                tvRank.setTypeface(null, Typeface.BOLD_ITALIC)
                imgKing.visibility = View.VISIBLE
                imgHeadWear.visibility = View.VISIBLE
                viewBgStar.visibility = View.VISIBLE
                viewBg.setBackgroundResource(R.drawable.bg_ffac75_fff6a2_8)
            }
            2 ->{
                tvRank.setTextColor(ContextCompat.getColor(context, R.color.yq_color_FEED97))
                tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.misano.core.R.dimen.sp_23))
                tvRank.setTypeface(null, Typeface.BOLD_ITALIC)
                imgKing.visibility = View.GONE
                imgHeadWear.visibility = View.VISIBLE
                viewBgStar.visibility = View.GONE
                viewBg.setBackgroundResource(R.drawable.bg_656aff_48e9de_8)
            }
            3 ->{
                tvRank.setTextColor(ContextCompat.getColor(context, R.color.yq_color_FFEE89))
                tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.misano.core.R.dimen.sp_23))
                tvRank.setTypeface(null, Typeface.BOLD_ITALIC)
                imgKing.visibility = View.GONE
                imgHeadWear.visibility = View.VISIBLE
                viewBgStar.visibility = View.GONE
                viewBg.setBackgroundResource(R.drawable.bg_d032d8_8b3ce5_8)
            }
            else -> {
                tvRank.setTextColor(ContextCompat.getColor(context, R.color.yq_white_alpha_60))
                tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.misano.core.R.dimen.sp_14))
                tvRank.setTypeface(null, Typeface.NORMAL)
                imgKing.visibility = View.GONE
                viewBgStar.visibility = View.GONE
                imgHeadWear.visibility = View.GONE
                viewBg.setBackgroundResource(R.drawable.bg_8534b9_eaa2b0_8)
            }
        }
    }

}
