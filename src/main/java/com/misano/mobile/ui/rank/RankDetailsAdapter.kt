/*
 * Shows one ranking list's rows. Each RankingInfo fills an item_rank_list row with its rank
 * number, avatar, VIP-coloured nickname, level badges and total amount, and tapping the row opens
 * that user's profile. The mType passed to the constructor only changes the colour and icon of the
 * amount.
 */
package com.misano.mobile.ui.rank

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RankingInfo
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.view.SvipColorNickView
import com.misano.mobile.view.UserLabelView
import com.yuanqi.hati.R

class RankDetailsAdapter(val mType: Int) : BaseQuickAdapter<RankingInfo, BaseViewHolder>(R.layout.item_rank_list) {

    override fun convert(holder: BaseViewHolder, item: RankingInfo) {
        // the list starts after the top three entries
        (holder.getView<AppCompatTextView>(R.id.tv_rank)).text = (holder.bindingAdapterPosition + 3).toString()
        ImageLoader.loadDefaultAvatar(context, item.avatar, holder.getView<ImageView>(R.id.img_avatar))
        (holder.getView<SvipColorNickView>(R.id.tv_nick)).setSvipNick(item.nick, item.vipLevel, com.misano.core.R.color.yq_color_262626)
        val labelView = holder.getView<UserLabelView>(R.id.item_user_label_view)
        val mTvPrice = holder.getView<TextView>(R.id.tv_gold)
        // The three badge image URLs are handed over unchanged, and UserLabelView decides how they
        // are drawn.
        labelView.setRankInfo(
                item.vipPicUrl,
                item.experLevelPic,
                item.charmLevelPic
        )
        // The amount is converted through Long before being turned into text, so it shows as a
        // whole number.
        mTvPrice.text = item.totalNum.toLong().toString()
        holder.itemView.setOnClickListener {
            UIHelper.showUserInfoAct(context, item.uid)
        }
        val mIvIcon = holder.getView<ImageView>(R.id.item_iv_icon)
        // The value 2 gets the diamond icon and its colour. Any other value, including the 1, 3, 4
        // and 5 used by the ranking tabs, gets the coin icon and the amber colour.
        if (mType == 2) {
            mTvPrice.setTextColor(ColorUtils.getColor(R.color.yq_color_FF1FC2FF))
            mIvIcon.setImageResource(R.drawable.ic_diamond_1)
        } else {
            mTvPrice.setTextColor(ColorUtils.getColor(R.color.yq_color_FDA927))
            mIvIcon.setImageResource(R.drawable.ic_coin_small_2)
        }
    }

}
