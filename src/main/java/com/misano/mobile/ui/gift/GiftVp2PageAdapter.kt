/*
 * Binds pages of gifts, where each page item is a list of gifts shown in a nested four-column
 * ItemGiftAdapter built in convert. One selection is remembered across pages as the inner adapter
 * plus row in mSelectItemGiftAdapter and mSelectItemPosition. A click clears that selection
 * through resetLastSelected, marks the clicked gift and tells the OnGiftItemListener. When a page
 * is attached or receives PAYLOADS_VP2_ANIM, its selected gift gets a PAYLOADS_ANIM refresh so the
 * scale animation runs again.
 */
package com.misano.mobile.ui.gift

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.gift.GiftInfo
import com.yuanqi.hati.R

class GiftVp2PageAdapter(val type: Int, val isRoom: Boolean) : BaseQuickAdapter<MutableList<GiftInfo>, BaseViewHolder>(R.layout.item_gift_vp2_layout) {

    companion object {
        /**
         * Sending this payload to a page reruns the selected-gift animation check without
         * rebuilding its grid.
         */
        const val PAYLOADS_VP2_ANIM = 991
    }

    private var mListener: OnGiftItemListener? = null

    /**
     * Inner adapter holding the remembered selection, or null when none; with mSelectItemPosition
     * it lets resetLastSelected clear a gift on a different page.
     */
    private var mSelectItemGiftAdapter: ItemGiftAdapter? = null

    /**
     * -1 means no remembered row.
     */
    private var mSelectItemPosition = -1


    /**
     * Finds the first selected gift in this holder's page and sends PAYLOADS_ANIM to that row of
     * the inner adapter; tag is unused. Nothing happens if the page has no selected gift or the
     * grid has no ItemGiftAdapter.
     */
    private fun checkNotifyItemAnimRefresh(tag: String, holder: BaseViewHolder) {

        val curPageList = getItem(holder.layoutPosition)
        val matchIndex = curPageList.indexOfFirst {
            it.isSelected
        }
        if (matchIndex >= 0) {
            val rv = holder.getViewOrNull<RecyclerView>(R.id.rcv)
            val rvAdapter = rv?.adapter
            if (rvAdapter is ItemGiftAdapter) {
                rvAdapter.notifyItemChanged(matchIndex,ItemGiftAdapter.PAYLOADS_ANIM)
            }
        }
    }


    /**
     * Returns early when no inner adapter is stored, leaving the position untouched; otherwise it
     * unmarks and redraws only that row, then forgets both values.
     */
    fun resetLastSelected() {
        val lastItemPoint = mSelectItemPosition
        val lastAdapter = mSelectItemGiftAdapter ?: return
        if (lastItemPoint != -1) {
            lastAdapter.getItem(lastItemPoint).isSelected = false
            lastAdapter.notifyItemChanged(mSelectItemPosition)
        }
        mSelectItemGiftAdapter = null
        mSelectItemPosition = -1
    }

    /**
     * A rebind of page 0 builds a new inner adapter, whose bind of the selected gift reports it
     * back, so the remembered selection is filled without setting it here.
     */
    fun selectedItemToFirst() {
        if (data.isNotEmpty()) {
            val item = getItem(0)
            if (item.isNotEmpty()){
                item[0].isSelected = true
                notifyItemChanged(0)
            }
        }
    }


    /**
     * Lets a page scrolled back into view show its selected gift animating again.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        checkNotifyItemAnimRefresh("onViewAttachedToWindow", holder)
    }

    override fun convert(holder: BaseViewHolder, item: MutableList<GiftInfo>) {

        val rcv = holder.getView<RecyclerView>(R.id.rcv)
        // A new layout manager and adapter are built on each full bind, so the grid always shows
        // the page list it was given.
        rcv.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        val itemAdapter = ItemGiftAdapter(type, isRoom)
        // With the item animator removed, notifyItemChanged redraws rows without the default
        // change animation.
        rcv.itemAnimator = null
        itemAdapter.animationEnable = false
        // Records any selected gift the inner adapter binds, so a selection made without a click
        // is still remembered.
        itemAdapter.setOnInitSelectedAdapterListener(object : ItemGiftAdapter.OnInitSelectedAdapterListener {
            override fun onResult(adapter: ItemGiftAdapter, pos: Int) {
                mSelectItemGiftAdapter = adapter
                mSelectItemPosition = pos
            }

        })
        itemAdapter.setOnItemClickListener { adapter, _, pos ->
            val giftAdapter = adapter as ItemGiftAdapter
            // Clearing first removes the previous mark, even on another page, before the clicked
            // gift is marked.
            resetLastSelected()
            val item = giftAdapter.getItem(pos)
            item.isSelected = true
            // This rebind runs checkAnimStatus, which starts the animation and stores this adapter
            // and row as the selection.
            giftAdapter.notifyItemChanged(pos)
            mListener?.onItemGift(giftAdapter.getItem(pos), pos)
        }
        itemAdapter.setList(item)
        rcv.adapter = itemAdapter
    }

    /**
     * Only the first payload is read, after the super call.
     */
    override fun convert(holder: BaseViewHolder, item: MutableList<GiftInfo>, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                PAYLOADS_VP2_ANIM -> {
                    checkNotifyItemAnimRefresh("vp2 adapter convert payloads", holder)
                }
            }
        }
    }

    fun setOnGiftItemListener(listener: OnGiftItemListener) {
        mListener = listener
    }

    interface OnGiftItemListener {
        fun onItemGift(gift: GiftInfo, position: Int)
    }


}
