/*
 * Binds each followed user into a row with nickname, vip level, an "ID:" number, avatar and an age
 * badge. The badge's icon and background color depend on gender. Taps on the row's confirm button
 * are handled by the fragment that registers them.
 */
package com.misano.mobile.ui.dress

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.AttentionInfo
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.SvipColorNickView
import com.hjq.shape.layout.ShapeLinearLayout
import com.yuanqi.hati.R

class SendDressToUserAdapter :
    BaseQuickAdapter<AttentionInfo, BaseViewHolder>(R.layout.item_send_dress_to_user_layout) {
    override fun convert(holder: BaseViewHolder, item: AttentionInfo) {

        //不同等级的名字颜色不一样
        val color: Int = com.misano.core.R.color.yq_color_262626
        holder.getView<SvipColorNickView>(R.id.item_tv_name)
            .setSvipNick(item.nick, item.vipLevel, color)
        holder
            .setText(R.id.item_tv_name, item.nick)
            .setText(R.id.item_tv_id, "ID:" + item.erbanNo)
        //加载头像
        ImageLoader.loadSimpleImage(
            context,
            item.avatar,
            holder.getView(R.id.item_civ_avatar)
        )
        //显示年龄和性别
        val ll: ShapeLinearLayout = holder.getView(R.id.sll_age_layout)
        val iv: ImageView = holder.getView(R.id.iv_sex)
        // A gender value of 2 selects the girl icon and the first badge color. Any other value,
        // including unknown ones, falls to the boy icon and the second color.
        val isFemale = (item.gender == 2)
        iv.setImageResource(if (isFemale) R.drawable.ic_girl else R.drawable.ic_boy)
        holder.setText(R.id.tv_age, item.age.toString())

        // The shape builder is changed in place and intoBackground applies it. This is redone on
        // every bind because recycled rows may still carry the other gender's color.
        ll.shapeDrawableBuilder.also {
            it.setSolidColor(Color.parseColor(if (isFemale) "#FF36B5" else "#1FC2FF"))
        }.intoBackground()
    }
}
