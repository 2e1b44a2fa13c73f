/*
 * Binds each ZoneInfo to a feed row. It shows text, nick, age and gender, badges, a picture grid,
 * topic, time, like and comment counts and a flag. convert(holder, item) does the full bind. The
 * payload overload refreshes only the like or chat/hi views after a notifyItemChanged with a
 * matching payload. Each row's pictures use a nested ItemAdapter. Its item clicks come back to
 * this adapter's onItemClick, which opens a full-screen preview. An attach-state listener, kept in
 * the row view's tag, loads the avatar when the row attaches and resets its animation state when
 * it detaches.
 */
package com.misano.mobile.ui.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.find.MomentsPicInfo
import com.misano.core.find.ZoneInfo
import com.misano.framework.fbMoment
import com.misano.framework.utils.TimeUtils
import com.misano.mobile.ui.dynamic.activity.ZoneDetailsActivity
import com.misano.mobile.ui.home.view.CollapsibleTextView
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.RecyclerMarginClickHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.disappearVisible
import com.misano.mobile.utils.ext.textColorByInt
import com.misano.mobile.view.SvipColorNickView
import com.misano.mobile.view.widget.HeadWearImageView
import com.yuanqi.hati.R
import utils.ListUtils

/**
* Description: 动态用户的item
*/
class DynamicItemAdapter : BaseQuickAdapter<ZoneInfo, BaseViewHolder>(R.layout.item_dynamic_layout),
    LoadMoreModule, OnItemClickListener {

    private var mDataType = 1

    //动态从哪进入的类型
    var mActType = 1

    init {
        // Taps on these child views go to whatever item-child click listener the adapter's owner
        // registers, not to code in this class.
        addChildClickViewIds(
            R.id.yq_tv_dianzan,
            R.id.iv_go,
            R.id.yq_tv_pinlun,
            R.id.tv_huati,
            R.id.iv_more,
            R.id.yq_avatar,
            com.misano.core.R.id.auth_iv
        )
    }

    var mCurrentPosition: Int = -1

    /**
     * Every view that depends on item is set in both branches of each choice, because a recycled
     * holder still shows the last row's values.
     */
    override fun convert(holder: BaseViewHolder, item: ZoneInfo) {
        holder.getView<View>(R.id.layout_topic_view).visibility = View.GONE

        val content_tv = holder.getView<CollapsibleTextView>(R.id.colltext)
        content_tv.setTextColor(ColorUtils.getColor(R.color.yq_color_333333))
        content_tv.setCollapsibleText(item.content, null)
        holder.getView<SvipColorNickView>(R.id.yq_tv_nick)
            .setSvipNick(item.nick, item.vipLevel, com.misano.core.R.color.yq_color_262626)

        val sexAgeV = holder.getView<TextView>(R.id.iv_sex_and_age)
        sexAgeV.text = item.age.toString()
        // gender 1 selects the blue background and man icon; any other value, including 0, selects
        // the pink one and woman icon.
        sexAgeV.setBackgroundResource(if (item.gender == 1) R.drawable.bg_1fc2ff_6 else R.drawable.bg_ff84c9_6)

        val drawableId = if (item.gender == 1) R.drawable.ic_man else R.drawable.ic_woman
        val drawable = ContextCompat.getDrawable(sexAgeV.context, drawableId)
        sexAgeV.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // The dimension is truncated to whole pixels, so 5.25 px becomes 5.
        sexAgeV.compoundDrawablePadding = sexAgeV.context.resources.getDimension(com.misano.core.R.dimen.dp_2).toInt()

        // The auth and gold badges are removed from layout when hidden. The online dot is only
        // made invisible, so it keeps its space.
        holder.setGone(com.misano.core.R.id.auth_iv, item.verifyStatus != 1)
        holder.setGone(R.id.iv_gold_merchant, !item.isGoldMerchant)
        holder.setVisible(com.misano.core.R.id.online_iv, item.onlineStatus == 1)

        val iv_go = holder.getView<ImageView>(R.id.iv_go)
        // chatStatus 1 shows the chat icon, anything else the hi icon. The payloadHi branch
        // repeats this rule and must stay in step with it.
        iv_go.setImageResource(if (item.chatStatus == 1) R.drawable.ic_chat else R.drawable.ic_hi)

        val receiver = holder.getView<RecyclerView>(R.id.receiver)
        if (ListUtils.isNotEmpty(item.momentsPics)) {
            setMomentsPics(holder, item)
            receiver.visibility = View.VISIBLE
        } else {
            receiver.visibility = View.GONE
        }

        if (ListUtils.isNotNull(item.topic)) {
            holder.getView<TextView>(R.id.tv_huati).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_huati).text = item.topic?.title
        } else {
            holder.getView<TextView>(R.id.tv_huati).visibility = View.GONE
        }

        // The creation time is rendered relative to now, so it is only refreshed when the row is
        // bound again.
        holder.setText(R.id.yq_tv_time, TimeUtils.getTimeAgo(context, item.createTime))

        val yq_tv_dianzan = holder.getView<TextView>(R.id.yq_tv_dianzan)
        yq_tv_dianzan.text = item.likes.toString()
        yq_tv_dianzan.isSelected = item.isLikeFlag
        yq_tv_dianzan.textColorByInt(if (item.isLikeFlag) R.color.yq_color_FD6063 else R.color.yq_color_555555)
        // The chat/hi button's visibility depends on whether the poster's uid differs from the
        // current user's uid.
        holder.getView<View>(R.id.iv_go).disappearVisible(item.uid != currentUid())

        holder.setText(R.id.yq_tv_pinlun, item.comments.toString())

        ImageLoader.loadSimpleImage(
            context,
            item.nationalFlagUrl,
            holder.getView(R.id.item_iv_national_flag)
        )
        // The flag is made invisible when the URL is null or empty, but the load call above still
        // runs with that value.
        holder.setVisible(
            R.id.item_iv_national_flag,
            !item.nationalFlagUrl.isNullOrEmpty()
        )

        // The tag holds the listener from this holder's previous bind. Removing it first stops an
        // earlier item's avatar from loading when the recycled view attaches.
        val tag = holder.itemView.tag
        if (tag is View.OnAttachStateChangeListener) {
            holder.itemView.removeOnAttachStateChangeListener(tag)
        }

        val onAttachStateChangeListener =  object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The avatar and headwear are set on attach rather than during convert, so they
                // load only while the row is on screen.
                holder.getView<HeadWearImageView>(R.id.yq_avatar).run {
                    isNeedChangeSize = true
                    setUserAvatarStyle(item.avatar, item.headwearVggUrl, item.headwearUrl)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                val avatarHeadwearIv =
                    holder.getViewOrNull<HeadWearImageView>(R.id.yq_avatar)
                // getViewOrNull returns null instead of throwing when the avatar view is absent.
                avatarHeadwearIv?.resetSvgaState()
            }
        }

        holder.itemView.addOnAttachStateChangeListener(onAttachStateChangeListener)
        //放到setTag 主要是为了获取再次新增时删除这个listener 否则会创建多个新的导致多个回调触发
        holder.itemView.tag = onAttachStateChangeListener
    }

    /**
     * BaseQuickAdapter calls this overload only with a non-empty payload list, so payloads[0]
     * exists. Only the first payload is checked, and any unmatched value falls back to the base
     * handling.
     */
    override fun convert(holder: BaseViewHolder, item: ZoneInfo, payloads: List<Any>) {
        if (payloads[0] == PAYLOAD_PRAISE) {
            val dianzan_iv = holder.getView<TextView>(R.id.yq_tv_dianzan)
            dianzan_iv.text = item.likes.toString()
            dianzan_iv.isSelected = item.isLikeFlag
            dianzan_iv.textColorByInt(if (item.isLikeFlag) R.color.yq_color_FD6063 else R.color.yq_color_555555)
        } else if (payloads[0] == "payloadHi") {
            val iv_go = holder.getView<ImageView>(R.id.iv_go)
            iv_go.setImageResource(if (item.chatStatus == 1) R.drawable.ic_chat else R.drawable.ic_hi)
        } else {
            super.convert(holder, item, payloads)
        }
    }

    /**
     * A tap on the grid's empty margin opens ZoneDetailsActivity for the whole post, while taps on
     * a picture go to onItemClick.
     */
    private fun setMomentsPics(helper: BaseViewHolder, item: ZoneInfo) {
        val recyclerView = helper.getView<RecyclerView>(R.id.receiver)
        RecyclerMarginClickHelper.setOnMarginClickListener(recyclerView) {
            ZoneDetailsActivity.start(recyclerView.context, item)
        }
        recyclerView.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // This is called only with non-empty momentsPics, so the three-column grid is used;
            // for example, 5 pictures fill one row of 3 and one of 2.
            layoutManager =
                if (ListUtils.isNotEmpty(item.momentsPics)) GridLayoutManager(context, 3)
                else LinearLayoutManager(context)
            // The nested adapter is created once per RecyclerView and then reused, so a recycled
            // row only gets a new list through setList.
            if (adapter == null) {
                val itemAdapter = ItemAdapter()
                itemAdapter.setOnItemClickListener(this@DynamicItemAdapter)
                adapter = itemAdapter
            }
            @Suppress("UNCHECKED_CAST")
            (adapter as BaseQuickAdapter<MomentsPicInfo, BaseViewHolder>).setList(item.momentsPics)
        }
    }

    /**
     * Collects the picture URLs from the nested adapter in display order and opens the preview at
     * the tapped index. An empty list or an out-of-range position shows nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val images = mutableListOf<String>()
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i) as MomentsPicInfo
            images.add(item.pic)
        }
        if (images.isNotEmpty() && position < images.size && position >= 0) {
            ImagePreview
                .getInstance()
                .setContext(context)
                .setIndex(position) //从第几张开始看
                .setImageList(images)
                .setShowErrorToast(true)
                .setShowDownButton(false)
                .start()
            // The event is sent only when mActType is 1; every other value sends nothing.
            if (mActType != 3) {
                if (mActType == 1) {
                    this@DynamicItemAdapter.fbMoment(3006)
                }
            }
        }
    }

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    companion object {
        /**
         * Must equal the string the payload convert compares against first.
         */
        const val PAYLOAD_PRAISE = "payloadPraise"

        const val PAYLOAD_AUDIO_START = "payloadAudioStart"
        const val PAYLOAD_AUDIO_END = "payloadAudioEnd"
    }

    fun setType(type: Int) {
        mDataType = type
    }

    private inner class ItemAdapter : BaseQuickAdapter<MomentsPicInfo, BaseViewHolder>(
        R.layout.item_img_list
    ) {
        override fun convert(holder: BaseViewHolder, item: MomentsPicInfo) {
            // Each picture is loaded cropped, with the default avatar drawable as the placeholder.
            ImageLoader.loadCroppedImage(
                context,
                item.pic,
                holder.getView(R.id.iv_zone_img),
                R.drawable.ic_default_avatar
            )
        }
    }
}
