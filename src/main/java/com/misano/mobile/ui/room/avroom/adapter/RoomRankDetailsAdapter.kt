/*
 * Binds one contributor row of a room ranking, including rank number, nick, VIP badge, level tag,
 * coin amount, taillights and headwear avatar. The mType passed in picks which level picture fills
 * the tag, and 1 selects experience while any other value selects charm. Tapping a row posts a
 * RoomShowUserInfoDialogEvent on RxBus with the contributor uid. Like the online list, the avatar
 * loads on attach and resets on detach through a listener that each bind replaces via the view
 * tag.
 */
package com.misano.mobile.ui.room.avroom.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RankingXCInfo
import com.misano.core.eventbus.RoomShowUserInfoDialogEvent
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.utils.transformToW
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.CusTaillightView
import com.misano.mobile.view.SvipColorNickView
import com.misano.mobile.view.widget.HeadWearImageView
import com.yuanqi.hati.R

class RoomRankDetailsAdapter(val mType: Int) :
    BaseQuickAdapter<RankingXCInfo.ListBean, BaseViewHolder>(R.layout.item_room_rank_list) {

    override fun convert(holder: BaseViewHolder, item: RankingXCInfo.ListBean) {
        // The rank shown is the adapter position plus 3, so the first row reads 3 and the fifth
        // reads 7.
        holder.getView<AppCompatTextView>(R.id.tv_rank).text =
            "${holder.bindingAdapterPosition + 3}"
        holder.getView<SvipColorNickView>(R.id.yq_tv_nick)
            .setSvipNick(item.nick, item.vipLevel, com.misano.core.R.color.yq_white)

        val iv_tag: ImageView = holder.getView(R.id.yq_img_tag)
        val iv_vip: ImageView = holder.getView(R.id.yq_img_vip)
        val iv_gold: ImageView = holder.getView(R.id.yq_img_gold)
        val tv_gold: TextView = holder.getView(R.id.yq_tv_gold)

        // The badge needs both a positive vipType and a non-empty URL, and when either is missing
        // the view is gone and takes up no space.
        if (item.vipType > 0 && !TextUtils.isEmpty(item.vipPicUrl)) {
            iv_vip.visible()
            ImageLoader.loadImage(context, item.vipPicUrl, iv_vip)
        } else {
            iv_vip.gone()
        }
        val layoutParams =
            iv_gold.layoutParams as ConstraintLayout.LayoutParams
        if (mType == 1) {
            val experLevelPic = item.experLevelPic
            if (!TextUtils.isEmpty(experLevelPic)) {
                iv_tag.visible()
                ImageLoader.loadImageWithPlaceholderAndError(context, experLevelPic, iv_tag,R.drawable.ic_default_charm)
            } else {
                // Invisible rather than gone, so the tag still takes up its space and the row
                // layout does not shift.
                iv_tag.invisible()
            }
        } else {
            val charmLevelPic = item.charmLevelPic
            if (!TextUtils.isEmpty(charmLevelPic)) {
                iv_tag.visible()
                ImageLoader.loadImageWithPlaceholderAndError(context, charmLevelPic, iv_tag,R.drawable.ic_default_charm)
            } else {
                iv_tag.invisible()
            }
        }

        ImageLoader.loadResourceImage(
            context,
            iv_gold,
            R.drawable.ic_coin_small_1
        )
        // The 20dp height is applied again on every bind through the params read above.
        layoutParams.height = DensityUtils.dp2px(20f)
        iv_gold.layoutParams = layoutParams

        // Zero or negative sums show "--", and positive sums are formatted by transformToW.
        tv_gold.text = if (item.sumGold > 0) {
            item.sumGold.transformToW()
        } else {
            "--"
        }
        holder.getView<CusTaillightView>(R.id.yq_cus_taillight_view).setTaillightList(item.taillightList)
        // The listener is replaced on every bind, so a tap always posts the uid of the item
        // currently bound.
        holder.itemView.setOnClickListener {
            val ctrbUid = item.ctrbUid
            RxBus.post(RoomShowUserInfoDialogEvent(ctrbUid.toLong()))
        }
        // The listener is kept in the tag so that a recycled view drops the previous one
        val lastListener = holder.itemView.tag
        if (lastListener != null && lastListener is View.OnAttachStateChangeListener) {
            holder.itemView.removeOnAttachStateChangeListener(lastListener)
        }
        val attachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                holder.getView<HeadWearImageView>(R.id.yq_img_avatar).apply {
                    // Set to false here, while the online list sets it to true for the same view.
                    isNeedChangeSize = false
                    setUserAvatarStyle(item.avatar, item.headwearVggUrl, item.headwearUrl)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The nullable lookup tolerates the avatar view being absent on detach.
                val headWearImageView = holder.getViewOrNull<HeadWearImageView>(R.id.yq_img_avatar)
                headWearImageView?.resetSvgaState()
            }

        }
        holder.itemView.addOnAttachStateChangeListener(attachStateChangeListener)
        holder.itemView.tag = attachStateChangeListener
    }
}
