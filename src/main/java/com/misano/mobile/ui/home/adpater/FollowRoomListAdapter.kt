/*
 * Binds followed rooms into item_room_live rows for a list that can load more pages. convert fills
 * the avatar, title, red-packet icon, a language-dependent tag image, the online count, the
 * national flag, the live animation and an optional frame. A tap opens RoomFrameActivity for the
 * room's uid and reports event 4009 through fbVoiceTab. Each optional view has its visibility set
 * in every branch because rows are reused.
 */
package com.misano.mobile.ui.home.adpater

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.room.bean.RoomInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.utils.AppUtils
import com.misano.framework.fbVoiceTab
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.DrawableChangeUtils
import com.misano.mobile.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

/**
 * 关注的房间列表
 */
class FollowRoomListAdapter() :
    BaseQuickAdapter<RoomInfo, BaseViewHolder>(R.layout.item_room_live),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RoomInfo) {
        val imgAvatar = holder.getView<RoundedImageView>(R.id.yq_img_avatar)
        val tvRoomName = holder.getView<AppCompatTextView>(R.id.yq_tv_room_name)
        val roomTag = holder.getView<AppCompatImageView>(R.id.img_room_tag)
        val tvPopularity = holder.getView<AppCompatTextView>(R.id.yq_tv_popularity)

        ImageLoader.loadDefaultAvatar(context,item.avatar,imgAvatar)
        // The title falls back to the nickname, then to an empty string.
        tvRoomName.text = item.title ?: item.nick ?: ""

        //判断是否开启红包
        holder.setGone(R.id.item_iv_red_pkg_icon, !item.isRedPacketFlag)

        //tag 标签
        val tagUrl  = if (AppUtils.currentLanguageIsLTR){
            item.tagPict
        } else {
            item.tagPictArabic
        }
        if (!tagUrl.isNullOrEmpty()) {
            roomTag.visibility = View.VISIBLE
            ImageLoader.loadImageWithPlaceholderAndError(context, tagUrl, roomTag, R.drawable.ic_default_charm)
        } else {
            roomTag.visibility = View.INVISIBLE
        }

        tvPopularity.text = item.onlineNum.toString()

        val nationalFlagUrl = item.nationalFlagUrl
        val ivNationFlag = holder.getView<ImageView>(R.id.item_iv_national_flag)
        ImageLoader.loadSimpleImage(context, nationalFlagUrl,ivNationFlag)
        // The loader runs even for an empty URL, and the flag is then only shown when the URL is
        // non-empty.
        holder.setVisible(R.id.item_iv_national_flag, !nationalFlagUrl.isNullOrEmpty())

        DrawableChangeUtils.reBuildLiveAnimation(holder.getView(R.id.yq_img_live_progress))

        holder.itemView.setOnClickListener {
            RoomFrameActivity.start(context,item.uid,3,"1","")
            this.fbVoiceTab(4009)
        }

        val flBgFrame = holder.getView<ImageView>(R.id.item_bg_frame)
        gone(flBgFrame)
        // A null frameUrl becomes an empty string, so one isEmpty check covers both cases. The
        // frame view is hidden above and only shown again when a frame URL exists.
        val xAmDressUpStyle = item.frameUrl ?:""

        if (!TextUtils.isEmpty(xAmDressUpStyle)){
            visible(flBgFrame)
            ImageLoader.loadPlainImage(context,xAmDressUpStyle,flBgFrame, R.drawable.bg_ffffff_15)
        } else {
            gone(flBgFrame)
        }
    }

}
