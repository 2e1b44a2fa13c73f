/*
 * Binds a list that mixes one post header, hot-topic cards, comment rows and an empty-comments
 * placeholder, choosing a layout and binder from each item's itemType. convert routes type 1 to
 * setZoneDetails, 3 to setComment, 4 to setHuaTi and 5 to a fixed text; setZoneDetails also calls
 * setMomentsPics and setHuaTi on the same holder. User actions are not handled here but forwarded
 * to the single OnItemClickListener set through setOnItemClickListener, together with the item's
 * current index in data. Until that listener is set, every forwarded click does nothing.
 */
package com.misano.mobile.ui.dynamic.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.find.CommentInto
import com.misano.core.find.HotTopicInfo
import com.misano.core.find.MomentsPicInfo
import com.misano.core.find.ZoneInfo
import com.misano.framework.fbMoment
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.utils.DensityUtils
import com.misano.framework.utils.TimeUtils
import com.misano.mobile.ui.dynamic.activity.HotTopicDetailActivity
import com.misano.mobile.ui.dynamic.vm.ZoneDetailsInfoVo
import com.misano.mobile.ui.home.view.CollapsibleTextView
import com.misano.mobile.ui.home.view.ClickDebounceListener
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.SvipColorNickView
import com.misano.mobile.view.widget.HeadWearImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

class ZoneDetailsAdapter(data: MutableList<ZoneDetailsInfoVo>?) :
    BaseMultiItemQuickAdapter<ZoneDetailsInfoVo, BaseViewHolder>(data) {
    /**
     * Each registered type number must match the value ZoneDetailsInfoVo reports as itemType, or
     * the row has no layout to inflate.
     */
    init {
        addItemType(1, R.layout.item_dynamic_layout)
        addItemType(3, R.layout.item_taotaofindzonelist_layout)
        addItemType(4, R.layout.item_hottopic_layout)
        addItemType(5, R.layout.item_nodata)
    }

    override fun convert(helper: BaseViewHolder, item: ZoneDetailsInfoVo) {
        // Any itemType other than 1, 3, 4 or 5 leaves the inflated view unbound.
        when (item.itemType) {
            1 -> setZoneDetails(helper, item)
            3 -> setComment(helper, item)
            // The topic card reads the topic from zoneInfo, so a type 4 item without zoneInfo gets
            // a null topic and setHuaTi hides the card.
            4 -> setHuaTi(helper, item.zoneInfo?.getTopic())
            5 -> helper.setText(R.id.yq_tv, com.misano.core.R.string.yq_No_comments_yet)
        }
    }

    /**
     * Fills a comment row from item.commentInto; when commentInto is null every field falls back
     * to 0, an empty string or false, so the row still binds with blank values.
     */
    private fun setComment(helper: BaseViewHolder, item: ZoneDetailsInfoVo) {
        val commentId = item.commentInto?.id ?: 0
        val momentsId = item.commentInto?.momentsId ?: 0
        val contentInto = item.commentInto?.content ?: ""
        val headImageUrl = item.commentInto?.avatar ?: ""
        val userName = item.commentInto?.nick ?: ""
        val age = item.commentInto?.age ?: 0
        val sex = item.commentInto?.gender ?: 0
        val auth = item.commentInto?.verifyStatus ?: 0
        val online = item.commentInto?.onlineStatus ?: 0
        val time = item.commentInto?.createTime ?: 0L
        val numberOfUpvotes = item.commentInto?.likeNum ?: 0
        val isSelf = item.commentInto?.isLikeFlag ?: false
        val vipLevel=item.commentInto?.vipLevel
        helper.setText(R.id.yq_tv_pinlun, com.misano.core.R.string.yq_Reply)
        // The comment text is always shown through setCollapsibleText, unlike the post body, which
        // uses setRawText.
        val tv = helper.getView<CollapsibleTextView>(R.id.colltext)
        tv.setTextColor(ContextCompat.getColor(context, R.color.yq_color_333333))
        tv.setTextSize(context.resources.getDimension(com.misano.core.R.dimen.sp_13))
        tv.setCollapsibleText(contentInto, null)
        ImageLoader.loadAvatarRound(context, headImageUrl, helper.getView(R.id.yq_avatar))
        helper.getView<SvipColorNickView>(R.id.yq_tv_nick)
            .setSvipNick(userName,vipLevel,R.color.yq_color_666666 )
        val sexAge = helper.getView<TextView>(R.id.iv_sex_and_age)
        sexAge.text = "$age"
        // Only gender 1 gets the male background and icon; 0, 2 or any other value falls to the
        // female style.
        sexAge.setBackgroundResource(if (sex == 1) R.drawable.bg_1fc2ff_6 else R.drawable.bg_ff84c9_6)
        val icSew = if (sex == 1) R.drawable.ic_man else R.drawable.ic_woman
        sexAge.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                sexAge.getContext(),
                icSew
            ), null, null, null
        )
        sexAge.setCompoundDrawablePadding(sexAge.getContext().getResources().getDimension(com.misano.core.R.dimen.dp_2).toInt())
        // Comment rows never show the picture grid, so receiver is always gone here.
        helper.setVisible(com.misano.core.R.id.auth_iv, auth == 1)
            .setVisible(com.misano.core.R.id.online_iv, online == 1)
            .setGone(R.id.receiver, true)
            .setText(R.id.yq_tv_time, TimeUtils.getTimeAgo(context, time))
        val unlike = helper.getView<TextView>(R.id.yq_tv_dianzan)
        unlike.text = "$numberOfUpvotes"
        // isSelected follows the like flag, and the text colour is set to match, so both must
        // change together when the like state is refreshed.
        unlike.isSelected = isSelf
        unlike.setTextColor(if (isSelf) context.getResources().getColor(R.color.yq_color_FF5338) else context.getResources().getColor(R.color.yq_color_555555))
        unlike.setNoRepeatClick {
            if (mItemClickListener != null) {
                // Ids are passed as strings and the position is looked up with indexOf when the
                // click happens, so it follows later changes to data; if the item was removed,
                // indexOf returns -1.
                mItemClickListener?.praiseOrCancelComment(
                    momentsId.toString(),
                    commentId.toString(),
                    data.indexOf(item)
                )
            }
        }
        helper.getView<View>(R.id.yq_tv_pinlun).setNoRepeatClick {
            if (mItemClickListener != null) {
                // The trailing 2 is passed unchanged to onReview as its type argument.
                mItemClickListener?.onReview(
                    userName,
                    commentId.toString(),
                    2
                )
            }
        }
        helper.getView<View>(R.id.iv_more).setNoRepeatClick {
            // These two handlers pass the full CommentInto instead of ids, and they send nothing
            // when commentInto is null.
            item.commentInto?.let { commentInto ->
                mItemClickListener?.showDialog(commentInto, data.indexOf(item))
            }
        }
        helper.getView<View>(R.id.yq_avatar).setNoRepeatClick {
            item.commentInto?.let { commentInto ->
                mItemClickListener?.showUserDialog(commentInto, data.indexOf(item))
            }
        }
    }

    /**
     * Hides layout_topic_view for a null topic and returns early, so a recycled view never keeps a
     * previous topic's text.
     */
    private fun setHuaTi(helper: BaseViewHolder, topic: HotTopicInfo?) {
        helper.setGone(R.id.layout_topic_view, topic == null)
        if (topic == null) return
        val ivAvatar = helper.getView<RoundedImageView>(R.id.item_rounded_avatar)
        ImageLoader.loadAvatarRound(context, topic.pic ?: "", ivAvatar)
        helper
            .setText(R.id.tv_topic, topic.title ?: "")
            .setText(R.id.yq_tv_hot, topic.examine.toString())
            .setText(R.id.tv_item_content, topic.lead ?: "")
        // The captured topic is the one bound now, so tapping opens the detail screen for this
        // row's topic even after the list changes.
        helper.getView<View>(R.id.yq_layout).setNoRepeatClick {
            HotTopicDetailActivity.start(context, topic)
        }
    }

    // 动态图片列表
    private fun setMomentsPics(helper: BaseViewHolder, momentsPics: List<MomentsPicInfo>) {
        // The nested list does not scroll itself and is rebuilt on every bind with a new
        // ZoneIMGAdapter over the picture URLs.
        val recyclerView = helper.getView<RecyclerView>(R.id.receiver)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setItemViewCacheSize(600)
        val pics = mutableListOf<String>()
        for (j in momentsPics.indices) {
            pics.add(momentsPics[j].pic.toString())
        }
        val imgAdapter = ZoneIMGAdapter(R.layout.item_img_list, pics)
        // The column count depends on the picture count: 1 uses a single column, 2 and 4 use two
        // columns (4 gives a 2×2 block), and 3 or 5 and more use three. An empty list sets no
        // layout manager, so the one already on the view stays.
        if (!CollectionUtils.isEmpty(pics)) {
            if (pics.size == 1) {
                recyclerView.setLayoutManager(LinearLayoutManager(context))
            } else if (pics.size == 2) {
                recyclerView.setLayoutManager(GridLayoutManager(context, 2))
            } else if (pics.size == 3) {
                recyclerView.setLayoutManager(GridLayoutManager(context, 3))
            } else if (pics.size == 4) {
                recyclerView.setLayoutManager(GridLayoutManager(context, 2))
            } else if (pics.size >= 5) {
                recyclerView.setLayoutManager(GridLayoutManager(context, 3))
            }
        }
        recyclerView.setAdapter(imgAdapter)
        // The click handler reads imgAdapter.data, not the local pics, and checks the position
        // against it before opening the preview.
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            val list: MutableList<String> = imgAdapter.data
            if (list.isNotEmpty()) {
                if (position < list.size) {
                    // The preview opens at the tapped index over the whole URL list, with the
                    // download button hidden and an error toast shown when an image fails to load.
                    ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setIndex(position)
                        .setImageList(list)
                        .setShowErrorToast(true)
                        .setShowDownButton(false).start()
                    fbMoment(3032)
                }
            }
        }
    }

    // 其包括显示内容、标签、时间、点赞数、评论数、是否点赞
    private fun setZoneDetails(helper: BaseViewHolder, item: ZoneDetailsInfoVo) {
        // Padding is converted from dp to pixels on every bind so it follows the screen density.
        helper.getView<View>(R.id.yq_layout).setPaddingRelative(
            DensityUtils.dp2px(context, 15.0f),
            DensityUtils.dp2px(context, 5.0f),
            DensityUtils.dp2px(context, 15.0f),
            DensityUtils.dp2px(context, 10.0f)
        )
        // Every field falls back to 0, an empty string, false or an empty list when zoneInfo is
        // null, so a header row still binds without data.
        val content = item.zoneInfo?.content ?: ""
        val avatar = item.zoneInfo?.avatar ?: ""
        val headwearUrl = item.zoneInfo?.headwearUrl ?: ""
        val headwearVggUrl = item.zoneInfo?.headwearVggUrl ?: ""
        val userName = item.zoneInfo?.nick ?: ""
        val uid = item.zoneInfo?.uid ?: 0L
        val age = item.zoneInfo?.age ?: 0
        val sex = item.zoneInfo?.gender ?: 0
        val auth = item.zoneInfo?.verifyStatus ?: 0
        val goldMerchant = item.zoneInfo?.isGoldMerchant ?: false
        val online = item.zoneInfo?.onlineStatus ?: 0
        val chatState = item.zoneInfo?.chatStatus ?: 0
        val type = item.zoneInfo?.type ?: 0
        val dianzanTrue = item.zoneInfo?.isLikeFlag ?: false
        val momentsPics: MutableList<MomentsPicInfo> =
            item.zoneInfo?.momentsPics ?: mutableListOf()
        val info = item.zoneInfo?.topic
        val commentNumber = item.zoneInfo?.comments ?: 0
        val likeNum = item.zoneInfo?.likes ?: 0
        val timeString = item.zoneInfo?.createTime ?: 0L
        val nationalFlagUrl = item.zoneInfo?.nationalFlagUrl ?: ""
        val vipLevel=item.zoneInfo?.vipLevel
        helper.getView<CollapsibleTextView>(R.id.colltext).setRawText(content, null)
        // The previous attach listener is stored in itemView.tag; removing it before adding a new
        // one keeps a recycled holder from collecting listeners that would load an earlier post's
        // avatar. This makes itemView.tag reserved for that listener.
        helper.itemView.tag?.let {
            if (it is View.OnAttachStateChangeListener) {
                helper.itemView.removeOnAttachStateChangeListener(it)
            }
        }
        val listener = object : View.OnAttachStateChangeListener {
            // The avatar and headwear are loaded only while the row is attached to the window, and
            // loaded again each time it attaches.
            override fun onViewAttachedToWindow(v: View) {
                // 当视图附着到窗口时
                helper.getView<HeadWearImageView>(R.id.yq_avatar).apply {
                    isNeedChangeSize = true
                    setUserAvatarStyle(avatar, headwearVggUrl, headwearUrl)
                }
            }

            // getViewOrNull is used so that detaching does not fail when the avatar view cannot be
            // found.
            override fun onViewDetachedFromWindow(v: View) {
                // 当视图从窗口分离时
                helper.getViewOrNull<HeadWearImageView>(R.id.yq_avatar)?.resetSvgaState()
            }
        }
        // Adding the listener and storing it in tag must happen together, or the removal step on
        // the next bind cannot find it.
        helper.itemView.addOnAttachStateChangeListener(listener)
        helper.itemView.tag = listener
        // The chat/hi button is hidden on the current user's own post; chatStatus 1 picks the chat
        // icon, any other value the hi icon.
        helper.setGone(R.id.iv_go, uid == currentUid())
            .setGone(com.misano.core.R.id.auth_iv, auth != 1)
            .setGone(R.id.iv_gold_merchant, !goldMerchant)
            .setVisible(com.misano.core.R.id.online_iv, online == 1)
            .setImageResource(R.id.iv_go, if (chatState == 1) R.drawable.ic_chat else R.drawable.ic_hi)
        // 设置昵称
        helper.getView<SvipColorNickView>(R.id.yq_tv_nick)
            .setSvipNick(userName,vipLevel, R.color.yq_color_666666)
        // 设置性别和年龄
        helper.getView<TextView>(R.id.iv_sex_and_age).run {
            text = "$age"
            setBackgroundResource(if (sex == 1) R.drawable.bg_1fc2ff_6 else R.drawable.bg_ff84c9_6)
            val icSew = if (sex == 1) R.drawable.ic_man else R.drawable.ic_woman
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@ZoneDetailsAdapter.context, icSew), null, null, null
            )
            compoundDrawablePadding = this@ZoneDetailsAdapter.context.resources.getDimension(com.misano.core.R.dimen.dp_2).toInt()
        }

        // Types 2 and 4 fill the picture grid and types 1 and 3 skip it; any other type does
        // neither.
        when (type) {
            1 -> {
                helper.getView<View>(R.id.receiver).visibility = View.GONE
            }

            2 -> {
                helper.getView<View>(R.id.receiver).visibility = View.VISIBLE
                setMomentsPics(helper, momentsPics)
            }

            3 -> {
                helper.getView<View>(R.id.receiver).visibility = View.GONE
            }

            4 -> {
                helper.getView<View>(R.id.receiver).visibility = View.VISIBLE
                setMomentsPics(helper, momentsPics)
            }
        }
        // This runs after the type switch and overrides its visibility. For example, type 2 with
        // no pictures ends up hidden, and type 1 with pictures ends up visible without a grid
        // being filled on this bind.
        helper.setGone(R.id.receiver, momentsPics.isNullOrEmpty())
        val tag = info?.title ?: ""
        helper.setText(R.id.tv_huati, tag)
        // The topic label is hidden when there is no topic, even though its text was already set
        // to an empty string.
        helper.setGone(R.id.tv_huati, info == null)
        helper.setText(R.id.yq_tv_time, TimeUtils.getTimeAgo(context, timeString))
        ImageLoader.loadSimpleImage(context, nationalFlagUrl, helper.getView(R.id.item_iv_national_flag))
        // The flag image is hidden when its URL is empty.
        helper.setVisible(R.id.item_iv_national_flag,nationalFlagUrl.isNotEmpty())
        // 点赞
        helper.getView<TextView>(R.id.yq_tv_dianzan).run {
            text = "$likeNum"
            isSelected = dianzanTrue
            setTextColor(if (dianzanTrue) this@ZoneDetailsAdapter.context.resources.getColor(R.color.yq_color_FF5338) else this@ZoneDetailsAdapter.context.resources.getColor(R.color.yq_color_555555))
        }
        helper.setText(R.id.yq_tv_pinlun, "$commentNumber")
        // Like, chat button, topic label and avatar all call onItemClick with the same zoneInfo
        // and index, so the receiver must tell them apart by the view passed in.
        helper.getView<View>(R.id.yq_tv_dianzan)
            .setOnClickListener(object : ClickDebounceListener() {
                override fun onNoMultiClick(v: View) {
                    mItemClickListener?.onItemClick(
                        item.zoneInfo,
                        v,
                        data.indexOf(item)
                    )
                }
            })
        helper.getView<View>(R.id.iv_go).setOnClickListener(object : ClickDebounceListener() {
            override fun onNoMultiClick(view: View) {
                mItemClickListener?.onItemClick(
                    item.zoneInfo,
                    view,
                    data.indexOf(item)
                )
            }
        })
        helper.getView<View>(R.id.tv_huati)
            .setOnClickListener {
                mItemClickListener?.onItemClick(
                    item.zoneInfo,
                    it,
                    data.indexOf(item)
                )
            }
        helper.getView<View>(R.id.yq_avatar).setOnClickListener {
            mItemClickListener?.onItemClick(
                item.zoneInfo,
                it,
                data.indexOf(item)
            )
        }
        // In this header the more button, like count and comment count are hidden, so the like
        // listener set above cannot be reached while this stays.
        helper
            .setGone(R.id.iv_more, true)
            .setGone(R.id.yq_tv_dianzan, true)
            .setGone(R.id.yq_tv_pinlun, true)
        // Binds the topic card inside the header with the same topic used for the label, so both
        // are hidden when it is null.
        setHuaTi(helper, info)
    }

    /**
     * Holds the only receiver of row actions; it stays null until setOnItemClickListener is
     * called.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    /**
     * Post actions use onItemClick, while comment actions use onReview, praiseOrCancelComment,
     * showDialog and showUserDialog.
     */
    interface OnItemClickListener {
        /**
         * position is the item's index in data at click time.
         */
        fun onItemClick(zoneInfo: ZoneInfo?, view: View, position: Int)
        fun onReview(reviewNick: String?, id: String?, type: Int)
        /**
         * momentsId and commentId arrive as decimal strings, defaulting to 0 when the comment has
         * no data.
         */
        fun praiseOrCancelComment(momentsId: String?, commentId: String?, postion: Int)
        /**
         * showDialog comes from the comment's more button and showUserDialog from its avatar, each
         * with the same position.
         */
        fun showDialog(commentInto: CommentInto, position: Int)
        fun showUserDialog(commentInto: CommentInto, position: Int)
    }
}
