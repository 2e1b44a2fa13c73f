/*
 * Binds a list of GiftInfo into gift cells for a RecyclerView and tracks one selected position,
 * index, which is drawn highlighted and animated. The caller supplies the list, a page type and
 * the index through setters, and none of these setters calls notify, so the caller must refresh
 * the adapter after using them. Each bind sets the price, the purse-count badge, the tag images
 * and the selection state from these fields. Taps on a cell reach the OnItemClickListener with the
 * position the holder stored during its last bind.
 */
package com.misano.mobile.ui.room.gift.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.misano.core.gift.GiftInfo
import com.misano.framework.CommonApplication
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class GiftAdapter(private val context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var giftInfoList: List<GiftInfo>? = null

    /**
     * Selected position; getIndexGift returns null when it is past the end of the list, e.g. index
     * 5 with 3 gifts.
     */
    private var index = 0
    /**
     * Page type set by setGiftType; value 3 turns on the purse-count badge and shows the price of
     * type-14 gifts even when they cannot be sold.
     */
    private var type = 0
    /**
     * A single Animation instance is shared by all cells; it is started on the selected cell's
     * image and cleared on the others.
     */
    private val mAnimation: Animation = AnimationUtils.loadAnimation(
        context,
        R.anim.anim_gift_scale
    )

    fun getIndexGift(): GiftInfo? {
        return if (giftInfoList != null && giftInfoList!!.size > index) giftInfoList!![index] else null
    }

    init {
        giftInfoList = ArrayList()
    }

    override fun getItemCount(): Int {
        return if (giftInfoList != null) giftInfoList!!.size else 0
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as GiftViewHolder
        // Assumes the list is non-null here; getItemCount reports 0 for a null list, so no bind is
        // requested after the adapter has been refreshed.
        val info = giftInfoList!![position]
        holder.tvGiftName.text = info.giftName
        // 类型14的礼物仅在type为3或可售卖时显示价格
        if (info.giftType == 14) {
            if (type == 3) {
                holder.tvGiftGold.text = info.goldPrice.toString()
                holder.ivIcGlod.visibility = View.VISIBLE
            } else {
                if (info.isCanSell) {
                    holder.tvGiftGold.text = info.goldPrice.toString()
                    holder.ivIcGlod.visibility = View.VISIBLE
                } else {
                    holder.tvGiftGold.setText(com.misano.core.R.string.yq_Not_currently_for_sale)
                    holder.ivIcGlod.visibility = View.GONE
                }
            }
        } else {
            holder.tvGiftGold.text = info.goldPrice.toString()
            holder.ivIcGlod.visibility = View.VISIBLE
        }
        // The purse badge appears only on page type 3: hidden for giftType 5, otherwise shown as
        // e.g. "X3" when userGiftPurseNum is 3, and hidden at 0.
        if (type == 3) {
            if (info.giftType == 5) {
                holder.tvFreeGiftCount.visibility = View.GONE
            } else {
                holder.tvFreeGiftCount.visibility =
                    if (info.userGiftPurseNum > 0) View.VISIBLE else View.GONE
                holder.tvFreeGiftCount.text = "X" + info.userGiftPurseNum
            }
        } else {
            holder.tvFreeGiftCount.visibility = View.GONE
        }
        // Stores the position in the holder so its click handler can report it.
        holder.bind(position)
        ImageLoader.loadDefaultAvatar(
            CommonApplication.getInstance(),
            info.giftUrl,
            holder.ivGiftImage
        )
        // INVISIBLE rather than GONE keeps the cell's layout the same for selected and unselected
        // gifts.
        holder.giftImageSelected.visibility =
            if (position == index) View.VISIBLE else View.INVISIBLE
        holder.tvGiftName.isSelected = position == index
        holder.tvGiftGold.isSelected = position == index
        // Recycled holders still carry the tag views of their previous gift, so those are removed
        // before this gift's tags are added.
        holder.llGiftTags.removeAllViews()
        // 添加特权标识
        if (info.vipType > 0 && !TextUtils.isEmpty(info.vipPicUrl)) {
            // Width is converted with dpToPx and height with the context-based conversion, giving
            // a 27x15 dp image; the 4 dp bottom margin separates it from the next tag.
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dpToPx(27f),
                DensityUtils.dpToPxInContext(context, 15f)
            )
            layoutParams.bottomMargin = DensityUtils.dpToPx(4f)
            imageView.layoutParams = layoutParams
            ImageLoader.loadSimpleImage(
                CommonApplication.getInstance(),
                info.vipPicUrl,
                imageView
            )
            holder.llGiftTags.addView(imageView)
        }
        // 添加字标识
        info.subPicUrls?.let { subPicUrls ->
            for (subPicUrl in subPicUrls) {
                val imageView = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    DensityUtils.dpToPxInContext(context, 12f),
                    DensityUtils.dpToPxInContext(context, 12f)
                )
                layoutParams.bottomMargin = DensityUtils.dpToPx(4f)
                imageView.layoutParams = layoutParams
                ImageLoader.loadSimpleImage(
                    CommonApplication.getInstance(),
                    subPicUrl,
                    imageView
                )
                holder.llGiftTags.addView(imageView)
            }
        }
        // Selection is compared by adapter position, so when index moves, both the old and the new
        // cell must be rebound to update the highlight and the animation.
        if (position == index) {
            holder.ivGiftImage.startAnimation(mAnimation)
        } else {
            holder.ivGiftImage.clearAnimation()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so the inflater does not apply layout params from
        // the item's root attributes.
        val view =
            LayoutInflater.from(context).inflate(R.layout.list_item_gift, null)
        return GiftViewHolder(view)
    }

    /**
     * Replaces the list reference without notifying; index is not reset, so it may point past the
     * end of the new list.
     */
    fun setGiftInfoList(giftInfoList: List<GiftInfo>?) {
        this.giftInfoList = giftInfoList
    }

    fun setGiftType(type: Int) {
        this.type = type
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    /**
     * Holds the cell's views and the position it was last bound at; a click anywhere on the cell
     * forwards that position.
     */
    inner class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val ivGiftImage: ImageView = view.findViewById(R.id.yq_ivGiftImage)
        val giftImageSelected: ImageView =
            view.findViewById(R.id.yq_gift_image_selected)
        val tvGiftGold: TextView = view.findViewById(R.id.yq_tvGiftGold)
        val tvGiftName: TextView = view.findViewById(R.id.yq_tvGiftName)
        val ivIcGlod: ImageView = view.findViewById(R.id.yq_iv_icgold)
        val tvFreeGiftCount: TextView = view.findViewById(R.id.yq_tvFreeGiftCount)
        val llGiftTags: LinearLayout = view.findViewById(R.id.yq_ll_gift_tags)
        private var index = 0
        fun bind(index: Int) {
            this.index = index
        }

        fun getIndex(): Int {
            return index
        }

        fun setIndex(index: Int) {
            this.index = index
        }

        /**
         * Clicks are ignored while no listener is set.
         */
        override fun onClick(v: View) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(v, index)
            }
        }

        init {
            view.setOnClickListener(this)
        }
    }

    /**
     * 点击事件监听接口
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * 点击事件监听器
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * 设置点击事件监听器
     *
     * @param listener 点击监听器
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }
}
