/*
 * Binds dress mall items into grid cells. Each cell's image size, scale type and preview views
 * depend on the type string that setCurrentType stores, and convert reads it on every bind. Price,
 * duration, play and activity marks follow the item's flags together with isMe and the my-dress
 * flag. Selection is a single position, and selectPosition moves it while refreshing only the old
 * and new rows. Bubble and card images are downloaded as files and decoded into nine-patch
 * drawables when possible, with one tracked request per image view so that a recycled view drops
 * its earlier load.
 */
package com.misano.mobile.ui.dress

import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.MallInfo
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.utils.CustomSimpleTarget
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.utils.ImageLoader
import com.netease.nim.uikit.glide.GlideApp
import com.yuanqi.hati.R
import java.io.File
import java.util.WeakHashMap

class DressMallAdapter :
    BaseQuickAdapter<MallInfo, BaseViewHolder>(R.layout.item_dress_mall) {
    /**
     * Compared against literal type keys in convert and loadImage. Any other value, including the
     * initial empty string, gets the default layout and plain image loading.
     */
    private var mCurrentType: String = "" // 当前选中的类型
    private var mCurrentId: Long = 0L
    /**
     * -1 means nothing is selected; convert shows the selection background only for the row at
     * this position.
     */
    private var selectPosition = -1 //当前选中的位置

    private var mIsMyDress = false //是否是我的装扮

    /**
     * Remembers the file request made for each image view so the next load on that view can clear
     * it first. Weak keys let views that no longer exist drop out of the map.
     */
    private val mFileTargets = WeakHashMap<ImageView, CustomSimpleTarget<File>>()

    /**
     * Gates price, duration, selection background and the selected mark in convert. It is a plain
     * field, so changing it does not refresh rows that are already bound.
     */
    var isMe = false

    /**
     * Clears any earlier file request on this view first, so a late response for a previously
     * bound item cannot overwrite the view after it is recycled.
     */
    private fun loadImage(picUrl: String, imgIcon: ImageView) {
        mFileTargets.remove(imgIcon)?.let { GlideApp.with(context).clear(it) }
        if (mCurrentType == "bubble" || mCurrentType == "card") {
            // 气泡和卡片使用9图处理
            mFileTargets[imgIcon] = GlideApp.with(context)
                .asFile()
                .load(picUrl)
                .into(object : CustomSimpleTarget<File>() {
                    override fun onFailed() {
                        imgIcon.setImageResource(R.drawable.bg_default_empty_kiss)
                    }

                    override fun onResource(resource: File) {
                        try {
                            // decodeFile returns null instead of throwing when the file cannot be
                            // decoded, which the placeholder check below handles; other exceptions
                            // fall to the outer catch.
                            val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                            if (bitmap == null) {
                                imgIcon.setImageResource(R.drawable.bg_default_empty_kiss)
                                return
                            }

                            val chunk = bitmap.ninePatchChunk
                            // The chunk is present only when the file carries compiled nine-patch
                            // data. A plain PNG has none and goes to the BitmapDrawable branch.
                            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                                try {
                                    val ninePatchDrawable = NinePatchDrawable(
                                        context.resources,
                                        bitmap,
                                        chunk,
                                        null,
                                        null
                                    )
                                    imgIcon.setImageDrawable(ninePatchDrawable)
                                } catch (ninePatchEx: Exception) {
                                    val bitmapDrawable =
                                        BitmapDrawable(context.resources, bitmap)
                                    imgIcon.setImageDrawable(bitmapDrawable)
                                }
                            } else {
                                val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
                                imgIcon.setImageDrawable(bitmapDrawable)
                            }
                        } catch (ex: Exception) {
                            imgIcon.setImageResource(R.drawable.bg_default_empty_kiss)
                        }
                    }
                })
        } else {
            // 其他类型使用普通图片加载逻辑
            ImageLoader.loadPlainImage(context, picUrl, imgIcon, R.drawable.bg_default_empty_kiss)
        }
    }


    /**
     * Refreshes only the previously selected row and the new one. For example, moving from 2 to 5
     * rebinds rows 2 and 5. The first call rebinds only the new row, because the old value is -1.
     */
    fun selectPosition(position: Int) {
        val lastSelectPosition = this.selectPosition
        this.selectPosition = position
        if (lastSelectPosition != -1) {
            notifyItemChanged(lastSelectPosition)
        }
        notifyItemChanged(selectPosition)
    }

    /**
     * Only stores the values; the caller has to refresh the list afterwards, because they take
     * effect the next time convert runs.
     */
    fun setCurrentType(type: String, isMyDress: Boolean) {
        mCurrentType = type
        mIsMyDress = isMyDress
    }

    /**
     * Each visibility, text and layout value is set again below because the holder may be recycled
     * from a row of another type or state.
     */
    override fun convert(holder: BaseViewHolder, item: MallInfo) {
        val itemRootLayout = holder.getView<ConstraintLayout>(R.id.item_root_layout)
        val imgUserDefault =
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.img_user_default) //用户默认头像
        val imgCardBg =
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.img_card_bg) //卡片背景图
        val imgCard =
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.img_card) //卡片
        val imgIcon =
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.img_icon)
        val tvContent =
            holder.getView<androidx.appcompat.widget.AppCompatTextView>(R.id.item_tv_label_content) //标签文字

        // Hidden first so that a recycled label row does not keep its text; only the label branch
        // shows it again.
        tvContent.gone()
        val tvTitle =
            holder.getView<androidx.appcompat.widget.AppCompatTextView>(com.misano.core.R.id.tv_title) //标题
        val tvGold =
            holder.getView<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_gold) //价格
        val tvTime =
            holder.getView<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_time) //时间
        val imgPlay =
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.img_play) //播放按钮
        val imgActivity =
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.img_activity) //活动按钮
        val imgSelect =
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.img_select) //选中
        val bgSelectView = holder.getView<View>(R.id.item_view_bg_selected)

        // 根据语言方向设置资源是否需要镜像
        imgSelect.isAutoMirrored()
        imgActivity.isAutoMirrored()
        imgPlay.isAutoMirrored()

        //选中使用的icon
        imgSelect.setBackgroundResource(R.drawable.bg_dress_item_selected_corner)

        tvGold.text = item.goldPrice.toString()
        // In my-dress mode the price is invisible and its coin icon is removed. Invisible still
        // keeps the view's space in the layout.
        if (mIsMyDress) {
            tvGold.invisible()
            tvGold.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            // 是我-需要判断权限是否可以购买-不可以购买也不显示
            tvGold.visibleOrInvisible(isMe && item.allowPurse)
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_coin_small_2)
            tvGold.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            tvGold.compoundDrawablePadding =
                context.resources.getDimension(com.misano.core.R.dimen.dp_1).toInt()

        }
        // The number is followed by the localized days string, so days 7 gives "7" plus that
        // suffix. My-dress rows use days, and other rows use effectiveTime.
        val day = (if (mIsMyDress) {
            // 我的装饰
            item.days.toString()
        } else {
            // 其他
            item.effectiveTime.toString()
        }) + context.getString(com.misano.core.R.string.yq_days)
        tvTime.text = day

        tvTime.visibleOrInvisible(isMe)
        // 活动可见
        imgActivity.visibleOrGone(!item.allowPurse)

        // Types for which a non-blank vapUrl alone is enough to show the play button.
        val isVisibleImgPlay =
            mCurrentType == "gift_car" || mCurrentType == "gift_float" || mCurrentType == "label" || mCurrentType == "medal" || mCurrentType =="couple"
        // hasVggPic with a non-blank vggUrl shows the button for any type. For example, a bubble
        // item with only a vapUrl keeps the button gone.
        imgPlay.visibleOrGone((item.hasVggPic && item.vggUrl.isNotBlank()) || (isVisibleImgPlay && item.vapUrl.isNotBlank())) // 如果有vapUrl也显示播放按钮
        // This is the view's own params object; it is changed in place and set back after the when
        // block.
        val layoutParams = imgIcon.layoutParams as ConstraintLayout.LayoutParams
        tvTitle.text = item.itemName
        mCurrentId = item.itemId
        // 气泡图片比较特殊 是9图的图片处理成固定宽高
        when (mCurrentType) {
            "bubble" -> { //聊天气泡
                layoutParams.width = DensityUtils.dp2px(87f)
                layoutParams.height = DensityUtils.dp2px(40f)
                layoutParams.topMargin = DensityUtils.dp2px(58f)
                imgIcon.scaleType = ImageView.ScaleType.FIT_XY
            }

            "taillight" -> { //气泡尾灯
                layoutParams.width = DensityUtils.dp2px(70f)
                layoutParams.height = DensityUtils.dp2px(70f)
                layoutParams.topMargin = DensityUtils.dp2px(48f)
                imgIcon.scaleType = ImageView.ScaleType.FIT_XY
            }

            "label" -> { //标签
                // Width is 125dp unless that leaves less than 10px spare in parentWidth (the
                // result of SizeUtils.getMeasuredWidth). For example, with parentWidth 300 and expectedWidth 375, 300 -
                // 375 < 10, so the width becomes 290.
                val expectedWidth = DensityUtils.dp2px(125f)
                val parentWidth = SizeUtils.getMeasuredWidth(itemRootLayout)
                layoutParams.width =
                    if (parentWidth - expectedWidth < 10) parentWidth - 10 else expectedWidth
                layoutParams.height = DensityUtils.dp2px(20f)
                layoutParams.topMargin = DensityUtils.dp2px(75f)
                imgIcon.scaleType = ImageView.ScaleType.FIT_XY
                tvContent.visible()
                tvContent.text = item.itemName
            }

            "frame" -> { //头像框
                layoutParams.width = DensityUtils.dp2px(158f)
                layoutParams.height = DensityUtils.dp2px(40f)
                layoutParams.topMargin = DensityUtils.dp2px(50f)
                imgIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            "medal" -> { //勋章
                layoutParams.width = DensityUtils.dp2px(100f)
                layoutParams.height = DensityUtils.dp2px(100f)
                layoutParams.topMargin = DensityUtils.dp2px(34f)
                imgIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // 条件 是否是我的货币
                if (mIsMyDress) {
                    // 勋章价格隐藏
                    tvGold.invisible()
                }
            }

            "gift_car" -> { //礼物座驾
                layoutParams.width = DensityUtils.dp2px(100f)
                layoutParams.height = DensityUtils.dp2px(100f)
                layoutParams.topMargin = DensityUtils.dp2px(35f)
                imgIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            "gift_float" -> { //礼物飘屏
                // Same clamp as the label case with a 150dp target. If expectedWidth is 450px and
                // parentWidth 500, the spare width is 50, which is at least 10, so 450 is kept.
                val expectedWidth = DensityUtils.dp2px(150f)
                val parentWidth = SizeUtils.getMeasuredWidth(itemRootLayout)
                layoutParams.width =
                    if (parentWidth - expectedWidth < 10) parentWidth - 10 else expectedWidth
                layoutParams.height = DensityUtils.dp2px(48f)
                layoutParams.topMargin = DensityUtils.dp2px(59f)
                imgIcon.scaleType = ImageView.ScaleType.FIT_XY
            }

            "sonic" -> { //声波
                layoutParams.width = DensityUtils.dp2px(150f)
                layoutParams.height = DensityUtils.dp2px(150f)
                layoutParams.topMargin = DensityUtils.dp2px(8f)
                imgIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            "headwear" -> { //头饰
                layoutParams.width = DensityUtils.dp2px(150f)
                layoutParams.height = DensityUtils.dp2px(150f)
                layoutParams.topMargin = DensityUtils.dp2px(8f)
                imgIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            "couple"->{
                layoutParams.width = DensityUtils.dp2px(95f)
                layoutParams.height = DensityUtils.dp2px(118f)
                layoutParams.topMargin = DensityUtils.dp2px(25f)
                imgIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            else -> {
                layoutParams.width = DensityUtils.dp2px(150f)
                layoutParams.height = DensityUtils.dp2px(150f)
                layoutParams.topMargin = DensityUtils.dp2px(8f)
                imgIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }
        // Setting the params back requests a new layout; changing the object's fields alone does
        // not.
        imgIcon.layoutParams = layoutParams
        // 卡片类型用默认头像和卡片图片一块预览
        if (mCurrentType == "card") {
            // imgIcon is made invisible rather than gone, so it keeps its space while the card is
            // previewed with the default avatar.
            imgIcon.invisible()
            imgUserDefault.visible()
            imgCardBg.gone()
            imgCard.visible()
            // Card images take the nine-patch path in loadImage and go into imgCard instead of
            // imgIcon.
            loadImage(item.picUrl, imgCard)

        } else {
            imgIcon.visible()
            imgCard.gone()
            imgUserDefault.gone()
            imgCardBg.gone()
            loadImage(item.picUrl, imgIcon)
        }

        // The selection background needs both the selected position and isMe, so when isMe is
        // false no row looks selected.
        bgSelectView.visibleOrInvisible(holder.bindingAdapterPosition == selectPosition && isMe)

        //只有我的的商品才会显示已经
        if (this.isMe && mIsMyDress) {
            // The mark shows only when isPurse equals 2, and only when isMe and the my-dress flag
            // are both set.
            if (item.isPurse == 2) {
                imgSelect.visible()
            } else {
                imgSelect.gone()
            }

        } else {
            imgSelect.gone()
        }
    }
}
