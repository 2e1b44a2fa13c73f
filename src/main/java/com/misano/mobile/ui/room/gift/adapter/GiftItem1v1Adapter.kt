/*
 * Binds a list of GiftInfo entries into RecyclerView gift cells. Each cell shows the gift's name,
 * its gold price or a not-for-sale label, an owned count and tag icons, and one cell at index is
 * highlighted. The host supplies the list, the type and the selected index through setters, and
 * none of those setters refreshes any view, so redrawing is left to the caller. Each
 * GiftViewHolder keeps the position it was bound to, and a tap reports that position to the
 * registered OnItemClickListener. Only the selected cell runs the shared scale animation loaded in
 * init.
 */
package com.misano.mobile.ui.room.gift.adapter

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
import java.util.ArrayList

class GiftItem1v1Adapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var giftInfoList: List<GiftInfo>? = null
    /**
     * Position of the selected gift; it drives the highlight, the animation and getIndexGift, and
     * it is matched against the position argument of every bind.
     */
    private var index = 0
    private var mOnItemClickListener: OnItemClickListener? = null
    private val context: Context
    /**
     * Display mode set by setGiftType; the value 3 changes how price and owned count are shown in
     * onBindViewHolder.
     */
    private var type = 0
    /**
     * A single Animation instance loaded once and shared by all holders; only the selected cell's
     * image is started with it.
     */
    private val mAnimation: Animation
    fun getIndexGift(): GiftInfo? {
        // Returns null when the list is unset or the index is past its end; for example, index 5
        // with 3 gifts gives null.
        return if (giftInfoList != null && giftInfoList!!.size > index) giftInfoList!![index] else null
    }

    override fun getItemCount(): Int {
        return giftInfoList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as GiftViewHolder
        // 根据position,获取对应的对象
        val giftInfo = giftInfoList?.get(position)

        holder.tvGiftName.text = giftInfo?.giftName
        //获取礼物类型
        val giftType = giftInfo?.giftType
        // Gift type 14 shows a price in mode 3. In any other mode it shows a price only when
        // isCanSell, and otherwise shows the not-for-sale string with the gold icon hidden. Every
        // other gift type always shows the price and the icon.
        if (giftInfo != null && giftType == 14) {
            if (type == 3) {
                holder.tvGiftGold.setText(giftInfo.getGoldPrice().toString())
                holder.ivIcGlod.setVisibility(View.VISIBLE)
            } else {
                if (giftInfo.isCanSell) {
                    holder.tvGiftGold.setText(giftInfo.getGoldPrice().toString())
                    holder.ivIcGlod.setVisibility(View.VISIBLE)
                } else {
                    holder.tvGiftGold.setText(com.misano.core.R.string.yq_Not_currently_for_sale)
                    holder.ivIcGlod.setVisibility(View.GONE)
                }
            }
        } else {
            holder.tvGiftGold.setText(giftInfo?.getGoldPrice().toString())
            holder.ivIcGlod.setVisibility(View.VISIBLE)
        }

        //显示礼物个数
        if (type == 3) {
            // In mode 3, gift type 5 never shows a count. Other types show "X" plus
            // userGiftPurseNum when it is above zero, for example 3 gives "X3", and 0 hides the
            // view. Outside mode 3 the count is always hidden.
            if (giftInfo?.giftType == 5) {
                holder.tvFreeGiftCount.setVisibility(View.GONE)
            } else {
                holder.tvFreeGiftCount.setVisibility(if ((giftInfo?.userGiftPurseNum ?: 0) > 0) View.VISIBLE else View.GONE)
                holder.tvFreeGiftCount.setText("X" + giftInfo?.userGiftPurseNum.toString())
            }
        } else {
            //显示礼物个数
            holder.tvFreeGiftCount.setVisibility(View.GONE)
        }

        //绑定关联数据
        holder.bind(position)
        ImageLoader.loadDefaultAvatar(
            CommonApplication.getInstance(),
            giftInfo?.giftUrl,
            holder.ivGiftImage
        )
        // The selected cell shows the overlay and marks both texts selected, and all other cells
        // reset these states because holders are reused.
        holder.giftImageSelected.setVisibility(if (position == index) View.VISIBLE else View.INVISIBLE)
        holder.tvGiftName.setSelected(position == index)
        holder.tvGiftGold.setSelected(position == index)

        // 添加角标
        holder.llGiftTags.removeAllViews()
        // 先显示vip角标，再显示其他角标
        if ((giftInfo?.vipType ?: 0) > 0 && !TextUtils.isEmpty(giftInfo?.vipPicUrl)) {
            var tagView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dp2px(27f.toFloat()),
                DensityUtils.dp2px(context, 15f)
            )
            layoutParams.bottomMargin = DensityUtils.dp2px(4f.toFloat())
            tagView.setLayoutParams(layoutParams)
            ImageLoader.loadSimpleImage(
                CommonApplication.getInstance(),
                giftInfo?.vipPicUrl,
                tagView
            )
            holder.llGiftTags.addView(tagView)
        }
        val tags: List<String>? = giftInfo?.subPicUrls
        if (tags != null) {
            // Each URL in subPicUrls adds one 12 by 12 dp icon with the same 4 dp bottom margin,
            // in list order.
            for (tag in tags) {
                var tagView = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    DensityUtils.dp2px(context, 12f),
                    DensityUtils.dp2px(context, 12f)
                )
                layoutParams.bottomMargin = DensityUtils.dp2px(4f.toFloat())
                tagView.setLayoutParams(layoutParams)
                ImageLoader.loadSimpleImage(
                    CommonApplication.getInstance(),
                    tag,
                    tagView
                )
                holder.llGiftTags.addView(tagView)
            }
        }


        if (position == index) {
            holder.ivGiftImage.startAnimation(mAnimation)
        } else {
            // A recycled holder may still be animating from an earlier selected binding, so
            // non-selected cells must stop it explicitly.
            holder.ivGiftImage.clearAnimation()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 根据item布局, 生成 "视图持有者"
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.list_item_1v1_gift, null)
        return GiftViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    fun setGiftInfoList(giftInfoList: List<GiftInfo>?) {
        this.giftInfoList = giftInfoList
    }

    fun setGiftType(type: Int) {
        this.type = type
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    inner class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * Holds the bound adapter position, not the selection, and it shadows the adapter's own
         * index field inside this class.
         */
        var index = 0
        val ivGiftImage: ImageView
        val giftImageSelected: ImageView
        val tvGiftGold: TextView
        val tvGiftName: TextView
        val ivIcGlod: ImageView
        val tvFreeGiftCount: TextView
        val llGiftTags: LinearLayout

        fun bind(index: Int) {
            this.index = index
        }

        /**
         * Does nothing when no listener is registered.
         */
        override fun onClick(v: View) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(v, index)
            }
        }

        init {
            // The whole cell is the click target, so a tap anywhere in the row reports the stored
            // index.
            itemView.setOnClickListener(this)
            ivGiftImage = itemView.findViewById<View>(R.id.yq_ivGiftImage) as ImageView
            giftImageSelected = itemView.findViewById<View>(R.id.yq_gift_image_selected) as ImageView
            tvGiftGold = itemView.findViewById<View>(R.id.yq_tvGiftGold) as TextView
            tvGiftName = itemView.findViewById<View>(R.id.yq_tvGiftName) as TextView
            ivIcGlod = itemView.findViewById<View>(R.id.yq_iv_icgold) as ImageView
            tvFreeGiftCount = itemView.findViewById<View>(R.id.yq_tvFreeGiftCount) as TextView
            llGiftTags = itemView.findViewById<View>(R.id.yq_ll_gift_tags) as LinearLayout
        }
    }

    init {
        // Starts with an empty list, so getItemCount returns 0 before setGiftInfoList is called.
        giftInfoList = ArrayList()
        this.context = context
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_gift_scale)
    }
}
