/*
 * Builds the voice-room mic seat grid and binds each seat view. initMicLayout must be called
 * first. It installs a RoomMicLayoutManager for the chosen RoomMicType and attaches this adapter.
 * It then recomputes the per-column widths from rcv.width and submits one RoomMicItem per seat.
 * The full convert sizes each holder from the item's width, margin and spacing. It also gives the
 * CommonMicroView its position, type, click listener and two callbacks, which the view uses to ask
 * for its own row to be rebound, with or without a payload. The payload convert maps
 * RoomMicPayload strings to targeted CommonMicroView updates and skips the resizing work.
 */
package com.misano.mobile.ui.room.avroom.widget.mic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.room.RoomMicItem
import com.misano.core.room.RoomMicType
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.ui.room.avroom.other.OnMicroItemClickListener
import com.misano.mobile.ui.room.avroom.widget.CommonMicroView
import com.yuanqi.hati.R

class RoomMicLayoutAdapter :
    BaseQuickAdapter<RoomMicItem, BaseViewHolder>(R.layout.item_room_mic_container_layout) {

    /**
     * 坑位点击
     * */
    private var mOnMicroItemClickListener: OnMicroItemClickListener? = null

    /**
     * Starting reference width from ScreenUtils.getScreenWidth(). initMicLayout replaces it with the RecyclerView's own
     * width before any items are built.
     */
    private var rvWithSize = ScreenUtils.getScreenWidth()
    /**
     * Seat widths for four, five and six seats per row, truncated to Int; a 1080 px width gives
     * 270, 216 and 180. They start from the screen width and are recomputed by resetBaseSize.
     */
    private var micItemWidthSizeBy4 = (rvWithSize / 4f).toInt()
    private var micItemWidthSizeBy5 = (rvWithSize / 5f).toInt()
    private var micItemWidthSizeBy6 = (rvWithSize / 6f).toInt()


    /**
     * At 1f, serRoomViewSize returns the item width unchanged.
     */
    private val mRoomItemRatio = 1f

    //  margin 和 item之间的间距
    private val mMarginRatioBy4 = 0.25f

    // 开启特殊模式中的item之间的间距
    private val mWidthSpacingRatio = 0.35f


    /*
    * 根据麦位坑类型构建麦位坑item数据
    * */
    private fun generateLayoutItems(roomMicType: RoomMicType): MutableList<RoomMicItem> {
        // Types with no case below fall to the empty else branch and get an empty list, so no
        // seats are shown.
        val mutableList = mutableListOf<RoomMicItem>()
        when (roomMicType) {
            RoomMicType.MIC_TYPE_9 -> {
                // The margin comes from the five-column width while the items use the four-column
                // width. At 1080 px it is (216 × 0.25).toInt() = 54, and convert narrows each seat
                // view to 270 − 54 = 216.
                val marginSize = (micItemWidthSizeBy5 * mMarginRatioBy4).toInt()
                // Seat 0 is added first; RoomMicLayoutManager gives it the whole first row.
                mutableList.addAll(listOf(RoomMicItem(
                    RoomMicType.MIC_TYPE_9,
                    0,
                    micItemWidthSizeBy4,
                    itemMarginSize = marginSize
                )))
                // Starting at mutableList.size (1) continues the indices after seat 0, up to
                // micSize − 1, so no index repeats.
                for (index in mutableList.size until RoomMicType.MIC_TYPE_9.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_9,
                            index,
                            micItemWidthSizeBy4,
                            itemMarginSize = marginSize
                        )
                    )
                }
            }

            RoomMicType.MIC_TYPE_12 -> {
                // At 1080 px this is (216 × 0.35).toInt() = 75. Seat 0 gets it as a start margin
                // and seat 1 as an end margin.
                val widthSpacing = (micItemWidthSizeBy5 * mWidthSpacingRatio).toInt()
                // Seats 0 and 1 form the top pair, which RoomMicLayoutManager places together on
                // the first row.
                mutableList.addAll(
                    listOf(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_12,
                            0,
                            micItemWidthSizeBy5,
                            leftSpacing = widthSpacing
                        ),
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_12,
                            1,
                            micItemWidthSizeBy5,
                            rightSpacing = widthSpacing
                        )
                    )
                )
                // The remaining seats continue from index 2 with no spacing.
                for (index in mutableList.size until RoomMicType.MIC_TYPE_12.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_12,
                            index,
                            micItemWidthSizeBy5
                        )
                    )
                }
            }

            // Uniform types give every seat the same width and no spacing, and the seat index
            // equals the adapter position.
            RoomMicType.MIC_TYPE_10 -> {
                for (index in 0 until RoomMicType.MIC_TYPE_10.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_10,
                            index,
                            micItemWidthSizeBy5
                        )
                    )
                }
            }

            RoomMicType.MIC_TYPE_15 -> {
                for (index in 0 until RoomMicType.MIC_TYPE_15.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_15,
                            index,
                            micItemWidthSizeBy5
                        )
                    )
                }
            }

            // The six-column width is used here, 180 px at a 1080 px width.
            RoomMicType.MIC_TYPE_18 -> {
                for (index in 0 until RoomMicType.MIC_TYPE_18.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_18,
                            index,
                            micItemWidthSizeBy6
                        )
                    )
                }
            }

            // Same top-pair pattern as MIC_TYPE_12.
            RoomMicType.MIC_TYPE_17 -> {
                val widthSpacing = (micItemWidthSizeBy5 * mWidthSpacingRatio).toInt()
                mutableList.addAll(
                    listOf(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_17,
                            0,
                            micItemWidthSizeBy5,
                            leftSpacing = widthSpacing
                        ),
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_17,
                            1,
                            micItemWidthSizeBy5,
                            rightSpacing = widthSpacing
                        )
                    )
                )
                for (index in mutableList.size until RoomMicType.MIC_TYPE_17.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_17,
                            index,
                            micItemWidthSizeBy5
                        )
                    )
                }
            }

            RoomMicType.MIC_TYPE_20 -> {
                for (index in 0 until RoomMicType.MIC_TYPE_20.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_20,
                            index,
                            micItemWidthSizeBy5
                        )
                    )
                }
            }

            // Same top-pair pattern, but based on the six-column width: (180 × 0.35).toInt() = 63
            // at 1080 px.
            RoomMicType.MIC_TYPE_20_1 -> {
                val widthSpacing = (micItemWidthSizeBy6 * mWidthSpacingRatio).toInt()
                mutableList.addAll(
                    listOf(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_20_1,
                            0,
                            micItemWidthSizeBy6,
                            leftSpacing = widthSpacing
                        ),
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_20_1,
                            1,
                            micItemWidthSizeBy6,
                            rightSpacing = widthSpacing
                        )
                    )
                )
                for (index in mutableList.size until RoomMicType.MIC_TYPE_20_1.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_20_1,
                            index,
                            micItemWidthSizeBy6
                        )
                    )
                }
            }

            RoomMicType.MIC_TYPE_24 -> {
                for (index in 0 until RoomMicType.MIC_TYPE_24.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_24,
                            index,
                            micItemWidthSizeBy6
                        )
                    )
                }
            }

            // Same top-pair pattern and six-column spacing as MIC_TYPE_20_1.
            RoomMicType.MIC_TYPE_26 -> {
                val widthSpacing = (micItemWidthSizeBy6 * mWidthSpacingRatio).toInt()
                mutableList.addAll(
                    listOf(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_26,
                            0,
                            micItemWidthSizeBy6,
                            leftSpacing = widthSpacing
                        ),
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_26,
                            1,
                            micItemWidthSizeBy6,
                            rightSpacing = widthSpacing
                        )
                    )
                )

                for (index in mutableList.size until RoomMicType.MIC_TYPE_26.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_26,
                            index,
                            micItemWidthSizeBy6
                        )
                    )
                }
            }

            RoomMicType.MIC_TYPE_30 -> {
                for (index in 0 until RoomMicType.MIC_TYPE_30.micSize) {
                    mutableList.add(
                        RoomMicItem(
                            RoomMicType.MIC_TYPE_30,
                            index,
                            micItemWidthSizeBy6
                        )
                    )
                }
            }

            else -> {
            }
        }
        // The widths are captured in the items at creation, so later calls to resetBaseSize do not
        // change items already built.
        return mutableList
    }

    /**
     * Installed on every CommonMicroView by convert. It logs the request and rebinds adapter
     * position pos with no payload, which runs the full convert again, including sizing.
     */
    private val onItemAdapterChanged: (View, Int, Int, String) -> Unit = { micView, event, pos, tag ->
        ILogUtils.log("RoomMicLayoutAdapter  -->   notifyItemChanged:$pos   tag:$tag   event:$event")
        notifyItemChanged(pos)
    }
    /**
     * The payload string reaches the payload convert, where only the matching RoomMicPayload
     * update runs. Payloads sent before the next bind may arrive together in one list.
     */
    private val onItemAdapterChangedPayloads: (View, Int, Int, String) -> Unit = { micView, event, pos, payloads ->
        ILogUtils.log("RoomMicLayoutAdapter  -->   notifyItemChangedPayloads:$pos   payloads:$payloads  event:$event")
        notifyItemChanged(pos, payloads)
    }

    /*
    * 重置麦位参考坐标系
    * */
    private fun resetBaseSize(rvWidth: Int) {
        // This must run before generateLayoutItems so that new items capture these widths. For a
        // width of 1000, the results are 250, 200 and 166 (1000 / 6 = 166.67, truncated).
        rvWithSize = rvWidth
        micItemWidthSizeBy4 = (rvWidth / 4f).toInt()
        micItemWidthSizeBy5 = (rvWidth / 5f).toInt()
        micItemWidthSizeBy6 = (rvWidth / 6f).toInt()
    }

    /*
    * 麦位坑，视图尺寸重置
    * */
    private fun serRoomViewSize(holder: BaseViewHolder, item: RoomMicItem): Int {
        // The return value is the width convert gives the seat view. Only some seats also get
        // their item view width overwritten.
        val itemWidth = item.micItemWidth
        val itemViewSize: Int

        // MIC_TYPE_9 keeps the item width and leaves the item view's layout params as they are.
        if (item.micType == RoomMicType.MIC_TYPE_9) {
            itemViewSize = itemWidth
        } else {
            // The top pair of each spaced type also leaves the item view's width untouched; only
            // its size is returned.
            if ((item.micType == RoomMicType.MIC_TYPE_12 || item.micType == RoomMicType.MIC_TYPE_17 || item.micType == RoomMicType.MIC_TYPE_20_1 || item.micType == RoomMicType.MIC_TYPE_26)
                && (item.position == 0 || item.position == 1)
            ) {
                itemViewSize = (itemWidth * mRoomItemRatio).toInt()
            } else {
                itemViewSize = (itemWidth * mRoomItemRatio).toInt()

                // The remaining seats get the item view width fixed to the computed size.
                // Reassigning the params makes the view request a new layout.
                val params = holder.itemView.layoutParams
                params.width = itemViewSize
                holder.itemView.layoutParams = params
            }
        }
        return itemViewSize
    }

    /**
     * The order matters: the width reset must come before generateLayoutItems, and the listener is
     * stored before setNewInstance so the first binds see it.
     */
    fun initMicLayout(
        context: Context,
        rcv: RecyclerView,
        roomMicType: RoomMicType,
        listener: OnMicroItemClickListener? = null,
    ) {
        ILogUtils.log("RoomMicLayoutAdapter  -->   initMicLayout")
        // Up to 30 off-screen holders are kept in the cache, so they can be reattached without
        // rebinding.
        rcv.setItemViewCacheSize(30)
        // Span sizes depend on roomMicType, so the manager must get the same type that
        // generateLayoutItems uses.
        rcv.layoutManager = RoomMicLayoutManager(context, roomMicType)
        rcv.adapter = this
        resetBaseSize(rcv.width)
        mOnMicroItemClickListener = listener

        val layoutItemData = generateLayoutItems(roomMicType)

        // With no item animator, notifyItemChanged updates apply directly, without the default
        // change animation.
        rcv.itemAnimator = null

        // This turns off BaseQuickAdapter's appearance animation for items.
        animationEnable = false

        // This replaces the adapter data with this list and refreshes the RecyclerView.
        setNewInstance(layoutItemData)
    }

    /**
     * Holders are recycled, so every seat property and layout parameter set below is reassigned on
     * each bind rather than only when it is non-default.
     */
    override fun convert(holder: BaseViewHolder, item: RoomMicItem) {
        val itemViewSize = serRoomViewSize(holder, item)
        val micView = holder.getView<CommonMicroView>(R.id.item_micro_view)

        micView.setCurrentMicPosition(item.position)
        // This may be null when initMicLayout was called without a listener.
        micView.setMicroClickListener(mOnMicroItemClickListener)
        micView.micType = item.micType
        micView.onItemAdapterChanged = onItemAdapterChanged
        micView.onItemAdapterChangedPayloads = onItemAdapterChangedPayloads

        // The cast assumes the seat view sits in a parent whose layout params support margins.
        val params = micView.layoutParams as ViewGroup.MarginLayoutParams
        // generateLayoutItems passes itemMarginSize only for MIC_TYPE_9. For that type the width
        // is itemViewSize − itemMarginSize, for example 270 − 54 = 216. Other types use the full
        // seat width.
        params.width =
            if (item.itemMarginSize > 0) (itemViewSize - item.itemMarginSize) else itemViewSize
        // The row height follows the seat view's own content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A spacing of zero puts back the layout file's margin of 0, so a recycled holder drops
        // the spacing of a top seat it showed before.
        params.marginStart = item.leftSpacing
        params.marginEnd = item.rightSpacing
        // Reassigning the params makes the seat view request a new layout with the new width and
        // margins.
        micView.layoutParams = params

    }

    /*
    * UPDATE_ALL = "update_all"
    * UPDATE_CLEAR_EMPTY = "update_clear_empty"
    * UPDATE_MIC_MUTE_STATUS = "update_mic_mute_status"
    * UPDATE_CHARM = "update_charm"
    * UPDATE_PK = "update_pk"
    * */
    override fun convert(holder: BaseViewHolder, item: RoomMicItem, payloads: List<Any>) {
        // An empty payload list triggers no targeted update here; it is passed to the base
        // implementation.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
            return
        }
        // No sizing happens on this path, so the seat keeps the layout from its last full bind.
        val micView = holder.getView<CommonMicroView>(R.id.item_micro_view)
        // Payloads are applied in list order. A payload that matches none of the RoomMicPayload
        // constants is ignored.
        for (payload in payloads) {
            when (payload) {
                // This refreshes all of the seat's user views in place, without recomputing width
                // or margins.
                RoomMicPayload.UPDATE_ALL -> {
                    micView.updateUserMicroAllView()
                }

                RoomMicPayload.UPDATE_CLEAR_EMPTY -> {
                    micView.resetEmptyMicroView()
                }

                RoomMicPayload.UPDATE_MIC_MUTE_STATUS -> {
                    micView.updateMicMuteStatus()
                }

                RoomMicPayload.UPDATE_CHARM -> {
                    micView.updateCharmValue()
                }

                RoomMicPayload.UPDATE_PK -> {
                    micView.updatePkStatus()
                }

                else -> {
                }
            }
        }

    }
}
