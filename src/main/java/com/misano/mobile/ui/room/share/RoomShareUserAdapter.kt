/*
 * Binds AttentionInfo entries into rows showing nick, id, avatar, age, gender badge, national flag
 * and a selection icon. convert without payloads does the full bind. The payload overload redraws
 * only the selection icon when the first payload equals PAYLOAD_SELECTED, so toggling a selection
 * does not reload the images.
 */
package com.misano.mobile.ui.room.share

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.AttentionInfo
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.SvipColorNickView
import com.hjq.shape.layout.ShapeLinearLayout
import com.yuanqi.hati.R

class RoomShareUserAdapter : BaseQuickAdapter<AttentionInfo, BaseViewHolder>(R.layout.item_room_share_user_layout) {
    companion object {
        /**
         * Payload value the partial-bind convert compares against to refresh just the selection
         * icon.
         */
        const val PAYLOAD_SELECTED = 100
    }

    override fun convert(holder: BaseViewHolder, item: AttentionInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is compared; any other value leaves the row as bound.
        if (payloads[0] == PAYLOAD_SELECTED) {
            holder.setImageResource(R.id.item_iv_selected, if (item.isSelected) R.drawable.ic_round_selected else R.drawable.ic_round_normal)
        }
    }

    override fun convert(holder: BaseViewHolder, item: AttentionInfo) {
        holder.getView<SvipColorNickView>(R.id.item_tv_name).setSvipNick(item.nick, item.getVipLevel(), com.misano.core.R.color.yq_color_262626)
        // This setText on the same view runs after setSvipNick, so the text it leaves is
        // item.nick.
        holder.setText(R.id.item_tv_name, item.nick)
            .setText(R.id.item_tv_id, "ID:" + item.erbanNo.toString())
        ImageLoader.loadSimpleImage(context, item.avatar, holder.getView(R.id.item_civ_avatar))
        val layout = holder.getView<ShapeLinearLayout>(R.id.sll_age_layout)
        val ivSex = holder.getView<ImageView>(R.id.iv_sex)
        // Only gender 2 counts as female; every other value gets the boy icon and the blue badge.
        val isFemale = item.gender == 2
        ivSex.setImageResource(if (isFemale) R.drawable.ic_girl else R.drawable.ic_boy)
        holder.setText(R.id.tv_age, item.age.toString())
        layout.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (isFemale) "#FF36B5" else "#1FC2FF")).intoBackground()
        // The selection icon is always shown, and its drawable choice matches the payload path so
        // both binds agree.
        holder.setVisible(R.id.item_iv_selected,true)
        holder.setImageResource(R.id.item_iv_selected, if (item.isSelected) R.drawable.ic_round_selected else R.drawable.ic_round_normal)

        ImageLoader.loadSimpleImage(context, item.nationalFlagUrl, holder.getView(R.id.item_iv_national_flag))
        // The flag view is hidden when the URL is null or empty.
        holder.setVisible(R.id.item_iv_national_flag, !item.nationalFlagUrl.isNullOrEmpty())
    }
}
