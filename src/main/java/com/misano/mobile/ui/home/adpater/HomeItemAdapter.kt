/*
 * Binds the home room list, where each HomeHotRoom is drawn either as a room card (item type 1) or
 * as a banner carousel (item type 2). convert picks the path from itemType. setItemData fills a
 * card's texts, images and badges, and wires a click that opens the room. setBannerData gives the
 * banner a fresh adapter over the item's banners. LoadMoreModule adds the library's load-more
 * support to the list.
 */
package com.misano.mobile.ui.home.adpater

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.HomeHotRoom
import com.misano.core.home.BannerInfo
import com.misano.core.utils.gone
import com.misano.core.utils.playPAGImageView
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.AppLog
import com.misano.framework.fbVoiceTab
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.DrawableChangeUtils
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ImageLoader
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.yuanqi.hati.R

import java.util.ArrayList

import org.libpag.PAGImageView

/**
 * Passing null starts the adapter with no data, so rows are supplied later through the library's
 * data-setting calls.
 */
class HomeItemAdapter : BaseMultiItemQuickAdapter<HomeHotRoom, BaseViewHolder>(null),
    LoadMoreModule {

    init {
        // Type 1 uses the room card layout and type 2 the banner layout; these two types match the
        // two branches of convert.
        addItemType(1, R.layout.item_home_room_bottom)
        addItemType(2, R.layout.item_home_room_bottom_banner)
    }

    override fun convert(holder: BaseViewHolder, item: HomeHotRoom) {
        // An itemType other than 1 or 2 binds nothing here.
        when(item.itemType){
            1 ->{
                setItemData(holder, item)
            }
            2 ->{
                setBannerData(holder, item)
            }
        }
    }

    private fun setBannerData(holder: BaseViewHolder, item: HomeHotRoom) {
        val banner = holder.getView<Banner<BannerInfo,HomeBannerAdapter>>(R.id.banner)
        // A new HomeBannerAdapter is built on every bind, so the banner shows this item's current
        // list; null banners become an empty list.
        banner.setAdapter(HomeBannerAdapter(context, item.banners?.toMutableList() ?: ArrayList()))
            .setIndicator(RectangleIndicator(context))    //指示器，普通指示器
            .setBannerRound(SizeUtils.dp2px(12F).toFloat())
            .setIndicatorWidth(SizeUtils.dp2px(6F), SizeUtils.dp2px(6F))
            // 指示器 高度
            .setIndicatorHeight(SizeUtils.dp2px(3F))
            .setIndicatorNormalColor(Color.parseColor("#33FFFFFF"))
            .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
            .setOnBannerListener { adapterData, _ ->
                (adapterData as? BannerInfo)?.apply {
                    // apply returns the BannerInfo itself, so the elvis return is reached only
                    // when the clicked data is not a BannerInfo; in that case nothing is logged
                    // and no banner action runs.
                    AppLog.fbVoiceTab(4003)
                    UIHelper.bannerCheckEvent(this@HomeItemAdapter.context, this)
                }?:return@setOnBannerListener
            }
    }

    private fun setItemData(holder: BaseViewHolder, item: HomeHotRoom) {
        // Rows are recycled, so every view below is written on each bind, including the hidden
        // states, to clear what a previous room left behind.
        ImageLoader.loadDefaultAvatar(context, item.avatar, holder.getView(R.id.yq_img_avatar))
        holder.getView<TextView>(R.id.yq_tv_title).text = item.roomNotice ?: ""
        // The name falls back from title to nick to an empty string; e.g. title null and nick
        // "abc" shows "abc".
        holder.getView<TextView>(R.id.yq_tv_room_name).text = item.title ?: item.nick ?: ""
        holder.getView<TextView>(R.id.yq_tv_popularity).text = item.onlineNum.toString()
        val liveProgress = holder.getView<ImageView>(R.id.yq_img_live_progress)
        DrawableChangeUtils.reBuildLiveAnimation(liveProgress)
        val flagImg = holder.getView<ImageView>(R.id.item_iv_tag_flag)
        var tagPict = item.tagPict
        // The tag flag is loaded only when tagPict has text, and otherwise it is made invisible
        // while keeping its space.
        var emptyFlag = TextUtils.isEmpty(tagPict)
        if (!emptyFlag) {
            ImageLoader.loadSimpleImage(context, tagPict, flagImg)
        }
        holder.setVisible(R.id.item_iv_tag_flag, !emptyFlag)

        val ivLevelFlag = holder.getView<ImageView>(R.id.item_iv_room_level)
        // The level image is requested even when levelPic is empty, but the view is then taken out
        // of the layout.
        ImageLoader.loadSimpleImage(context, item.levelPic, ivLevelFlag)
        ivLevelFlag.visibleOrGone(!TextUtils.isEmpty(item.levelPic))

        //加载国旗
        val ivCountry = holder.getView<ImageView>(R.id.item_iv_national_flag)
        ImageLoader.loadSimpleImage(context, item.nationalFlagUrl, ivCountry)
        holder.setVisible(R.id.item_iv_national_flag, !item.nationalFlagUrl.isNullOrEmpty())

        //热门"hot"标识
        val ivhotFlag = holder.getView<PAGImageView>(R.id.item_pag_iv_hot_flag)
        val isRecommend = item.isRecommend
        ivhotFlag.visibleOrGone(isRecommend)
        // The hot animation plays only for recommended rooms; for other rooms the view is gone and
        // nothing is played.
        if (isRecommend) {
            ivhotFlag.playPAGImageView(context, "pag/pag_list_hot_flag.pag")
        }

        // The listener is replaced on each bind, so it captures this row's item and opens that
        // room's uid.
        holder.itemView.setOnClickListener {
            RoomFrameActivity.start(context,
                item.uid, 3,
                "1",
                ""
            )
            fbVoiceTab(4004)
        }

        holder.setGone(R.id.item_iv_red_pkg_icon, !item.redPacketFlag) //红包
        holder.setGone(R.id.item_iv_wedding_room_icon, !item.loverRoomFlag) //婚礼
        holder.setGone(
            R.id.item_iv_gift_rocket_icon,
            !item.giftRocketRoomFlag
        ) //火箭
        // The PK icon shows only for pkMode 1 or 3; any other mode, e.g. 0 or 2, hides it.
        holder.setGone(R.id.item_iv_pk_icon, !(item.pkMode == 1 || item.pkMode == 3))
        val ivFrame = holder.getView<ImageView>(R.id.item_bg_frame)
        // The frame is hidden first so a recycled row never keeps another room's frame. It is
        // shown again only when frameUrl is non-empty, and a null URL counts as empty.
        ivFrame.gone()
        val frameUrl = item.frameUrl ?: ""
        if (!TextUtils.isEmpty(frameUrl)) {
            ivFrame.visible()
            //头像框
            ImageLoader.loadPlainImage(
                context,
                frameUrl,
                ivFrame,
                R.drawable.bg_ffffff_15
            )
        }
    }

}
