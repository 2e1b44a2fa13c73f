/*
 * Shows a horizontal strip of gift-wall entries with a count/total label and an empty hint, and
 * opens GiftWallPageActivity when tapped. setViewType stores isDialog, isSendGift and queryUid,
 * sizes the list and sets the title and hint text. The item adapter reads isDialog and isSendGift
 * at bind time, and the click reads isSendGift and queryUid at tap time. setGiftWallList swaps the
 * data and toggles the hint, so call setViewType first or rows bound earlier keep the old size and
 * colour until they are rebound.
 */
package com.misano.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.bean.GiftWallItemBean
import com.misano.core.utils.visibleOrInvisible
import com.misano.mobile.databinding.ViewCusGiftWallLayoutBinding
import com.misano.mobile.ui.gift.wall.GiftWallPageActivity
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.hjq.shape.view.ShapeImageView
import de.hdodenhof.circleimageview.CircleImageView

class CusGiftWallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewCusGiftWallLayoutBinding = ViewCusGiftWallLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * These three fields are public, but setViewType is the only place here that also updates the
     * title, hint and list height to match them.
     */
    var isSendGift: Boolean = false
    var isDialog: Boolean = false
    var queryUid: Long = 0
    private val adapter by lazy { GiftWallItemAdapter() }

    init {
        binding.ivArrow.setColorFilter(Color.WHITE)
        binding.rcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcv.adapter = adapter
        // onClickView runs after the launch and is null by default, so callers get a hook only by
        // setting it.
        binding.vClick.setNoRepeatClick {
            GiftWallPageActivity.launch(context, isSendGift, queryUid)
            onClickView?.invoke()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setGiftWallList(
        labelBean: List<GiftWallItemBean>? = ArrayList(),
        count: Int = 0,
        totalCount: Int = 0
    ): CusGiftWallView {
        adapter.setList(labelBean ?: ArrayList())
        // Checked on adapter.data after setList, so null and empty input both show the hint.
        visibleOrInvisible(binding.tvEmptyContent, adapter.data.isEmpty())
        // Values are shown as given, e.g. count 3 and totalCount 20 give "3/20".
        binding.tvNumber.text = "$count/$totalCount"
        return this
    }

    fun setViewType(
        isDialog: Boolean,
        isSendGift: Boolean,
        queryUid: Long
    ): CusGiftWallView {
        this.isDialog = isDialog
        this.isSendGift = isSendGift
        this.queryUid = queryUid
        val layoutParams = binding.rcv.layoutParams
        // Dialog mode uses a 65dp list and the page 80dp, sized for the 40dp and 50dp images set
        // in convert.
        layoutParams.height = SizeUtils.dp2px(if (isDialog) 65f else 80f)
        binding.rcv.layoutParams = layoutParams
        binding.tvTitle.text = context.getString(
            if (isSendGift) R.string.yq_Gifts_sent
            else R.string.yq_Gifts_received
        )
        val tips = context.getString(
            if (isSendGift) R.string.yq_Gifts_you_send_will_appear_here
            else R.string.yq_Gifts_you_receive_will_appear_here
        )
        binding.tvEmptyContent.text = tips
        return this
    }

    /**
     * 点击事件
     */
    var onClickView: (() -> Unit)? = null

    private inner class GiftWallItemAdapter :
        BaseQuickAdapter<GiftWallItemBean, BaseViewHolder>(com.yuanqi.hati.R.layout.item_gift_wall_layout) {
        override fun convert(holder: BaseViewHolder, item: GiftWallItemBean) {
            val civAvatar: CircleImageView = holder.getView(com.yuanqi.hati.R.id.item_civ_avatar)
            val ivImg: ShapeImageView = holder.getView(com.yuanqi.hati.R.id.item_iv_img)
            val layoutParams: ViewGroup.LayoutParams = ivImg.layoutParams
            layoutParams.width = SizeUtils.dp2px(if (isDialog) 40f else 50f)
            layoutParams.height = SizeUtils.dp2px(if (isDialog) 40f else 50f)
            ivImg.layoutParams = layoutParams
            // The solid colour depends on isSendGift, and the builder's changes take effect only
            // through intoBackground.
            ivImg.shapeDrawableBuilder.also {
                val bg = ColorUtils.getColor(
                    if (isSendGift) com.yuanqi.hati.R.color.yq_color_8e54ff else com.yuanqi.hati.R.color.yq_color_F34194
                )
                it.setSolidColor(bg)
            }.intoBackground()
            val picUrl = item.picUrl
            ImageLoader.loadCroppedImageWithPlaceholder(
                context,
                picUrl,
                ivImg,
                com.yuanqi.hati.R.drawable.bg_default_empty_kiss
            )
            // e.g. giftNum 5 shows "X5".
            holder.setText(com.yuanqi.hati.R.id.item_tv_count, "X${item.giftNum}")
            ImageLoader.loadCroppedImageWithPlaceholder(
                context,
                item.avatar,
                civAvatar,
                if (item.avatar.isNotBlank()) com.yuanqi.hati.R.drawable.ic_default_avatar_round else 0
            )
        }
    }

}
