/*
 * Binds one grid of gifts: name, price or a not-for-sale note, a free count, tag icons, a
 * selection mark and a scale animation on the selected gift. Selection lives in each
 * GiftInfo.isSelected. convert draws the row, then checkAnimStatus starts the shared animation and
 * reports the row to OnInitSelectedAdapterListener, which the page adapter uses to remember the
 * selection. A PAYLOADS_ANIM payload reruns only that animation check, and detaching a row clears
 * its animation.
 */
package com.misano.mobile.ui.gift

import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.gift.GiftInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ItemGiftAdapter(val type: Int, val isRoom: Boolean) : BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.list_item_1v1_gift) {

    companion object {
        /**
         * Payload that reruns checkAnimStatus without rebinding the rest of the row.
         */
        const val PAYLOADS_ANIM = 990
    }

    /**
     * Told the layout position of every selected row that is bound.
     */
    private var mOnInitSelectedAdapterListener: OnInitSelectedAdapterListener? = null

    /**
     * Loaded on first use and reused for every row of this adapter.
     */
    private val mAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_gift_scale)
    }

    /**
     * Selected rows start the animation and report their position. Other rows have any animation
     * cleared, so a recycled view stops running it.
     */
    private fun checkAnimStatus(holder: BaseViewHolder, item: GiftInfo) {
        val ivGiftImage = holder.getView<AppCompatImageView>(R.id.yq_ivGiftImage)
        if (item.isSelected) {
            ivGiftImage.startAnimation(mAnimation)
            mOnInitSelectedAdapterListener?.onResult(this, holder.layoutPosition)
        } else {
            ivGiftImage.clearAnimation()
        }
    }

    fun setOnInitSelectedAdapterListener(l: OnInitSelectedAdapterListener) {
        mOnInitSelectedAdapterListener = l
    }

    /**
     * A row that comes back starts animating again only through a rebind or PAYLOADS_ANIM.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        holder.getView<AppCompatImageView>(R.id.yq_ivGiftImage).clearAnimation()
        super.onViewDetachedFromWindow(holder)
    }

    override fun convert(holder: BaseViewHolder, item: GiftInfo) {
        val isSelected: Boolean = item.isSelected
        val ivGiftImage = holder.getView<AppCompatImageView>(R.id.yq_ivGiftImage)
        val ivSelected = holder.getView<AppCompatImageView>(R.id.yq_gift_image_selected)
        val tvGiftGold = holder.getView<AppCompatTextView>(R.id.yq_tvGiftGold)
        val tvGiftName = holder.getView<AppCompatTextView>(R.id.yq_tvGiftName)
        val ivIcGold = holder.getView<AppCompatImageView>(R.id.yq_iv_icgold)
        val tvFreeGiftCount = holder.getView<AppCompatTextView>(R.id.yq_tvFreeGiftCount)
        val llGiftTags = holder.getView<LinearLayout>(R.id.yq_ll_gift_tags)

        tvGiftName.text = item.giftName
        //类型14的礼物：type为3或可售时显示价格，否则显示“暂未销售”
        if (item.giftType == 14) {
            if (type == 3) {
                tvGiftGold.text = item.goldPrice.toString()
                visible(ivIcGold)
            } else if (item.isCanSell) {
                tvGiftGold.text = item.goldPrice.toString()
                visible(ivIcGold)
            } else {
                // Only this branch hides the gold icon; every other branch shows it again, which
                // matters when a row is reused.
                tvGiftGold.setText(com.misano.core.R.string.yq_Not_currently_for_sale)
                gone(ivIcGold)
            }
        } else {
            tvGiftGold.text = item.goldPrice.toString()
            visible(ivIcGold)
        }

        // The free count appears only when type is 3, giftType is not 5 and userGiftPurseNum is
        // above zero; for example 2 shows X2, while 0 hides the view though its text is still set.
        if (type == 3) {
            if (item.giftType == 5) {
                gone(tvFreeGiftCount)
            } else {
                visibleOrGone(tvFreeGiftCount, item.userGiftPurseNum > 0)
                tvFreeGiftCount.text = "X${item.userGiftPurseNum}"
            }
        } else {
            gone(tvFreeGiftCount)
        }
        ImageLoader.loadDefaultAvatar(context, item.giftUrl, ivGiftImage)
        visibleOrInvisible(ivSelected, isSelected)
        // Room mode uses white for the name and free count, the other mode uses grey; the price
        // color is the same in both.
        if (isRoom) {
            tvGiftName.setTextColor(ColorUtils.getColor(com.misano.core.R.color.yq_white))
            tvGiftGold.setTextColor(ColorUtils.getColor(R.color.yq_color_999999))
            tvFreeGiftCount.setTextColor(ColorUtils.getColor(com.misano.core.R.color.yq_white))
        } else {
            tvGiftName.setTextColor(ColorUtils.getColor(R.color.yq_color_333333))
            tvGiftGold.setTextColor(ColorUtils.getColor(R.color.yq_color_999999))
            tvFreeGiftCount.setTextColor(ColorUtils.getColor(R.color.yq_color_999999))
        }

        //清空原来的标签
        llGiftTags.removeAllViews()


        //添加贵族的等级标识
        if (item.vipType>0 && !TextUtils.isEmpty(item.vipPicUrl)){
            // Noble tag is added only when vipType is positive and vipPicUrl is non-empty; it is
            // 27 by 15 dp and comes before the other tags.
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(27F), DensityUtils.dp2px(context, 15F))
            layoutParams.bottomMargin = DensityUtils.dp2px(4F)
            imageView.layoutParams = layoutParams
            ImageLoader.loadSimpleImage(context, item.vipPicUrl, imageView)
            llGiftTags.addView(imageView)
        }

        // Each sub picture URL adds a 24 dp square icon after the noble tag; a null list adds
        // none.
        item.subPicUrls?.forEach {
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(24F), SizeUtils.dp2px(24F))
            layoutParams.bottomMargin = DensityUtils.dp2px(4F)
            imageView.layoutParams = layoutParams
            ImageLoader.loadSimpleImage(context, it, imageView)
            llGiftTags.addView(imageView)
        }



        // Runs last, so every full bind reports a selected row and the animation starts on the
        // finished row.
        checkAnimStatus(holder, item)
    }

    /**
     * Only the first payload is checked; any other value does nothing beyond the super call.
     */
    override fun convert(holder: BaseViewHolder, item: GiftInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                PAYLOADS_ANIM -> {
                    checkAnimStatus(holder, item)
                }
            }
        }
    }

    interface OnInitSelectedAdapterListener {
        fun onResult(adapter: ItemGiftAdapter, pos: Int)
    }

}
