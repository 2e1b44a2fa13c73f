/*
 * Shows the microphone members who can receive a gift as selectable avatars and keeps a running
 * count of selected members in selectCount. A tap toggles the member's isSelect flag, adjusts the
 * count, reports through OnCancelAllMicSelectListener whether every member is now selected, and
 * redraws the whole list. Page types 5 and 6 of the owning dialog allow only one recipient and
 * exclude the current user. The counter is never recomputed from the data, so callers of
 * setAllSelect and setSelectCount must keep it in step with the members' isSelect flags.
 */
package com.misano.mobile.ui.room.gift.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.room.queue.bean.MicMemberInfo
import com.misano.core.utils.visibleOrInvisible
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class GiftAvatarAdapter(val frag: SendGiftFragmentDialog) :
    BaseQuickAdapter<MicMemberInfo, BaseViewHolder>(R.layout.list_item_gift_avatar) {
    /**
     * Number of selected members, changed by taps, setAllSelect and setSelectCount, and read by
     * convert and the click handler.
     */
    private var selectCount = 0
    private var bBoolean = true
    private var corner = false
    private var selectGiftIdListener: SelectGiftIdListener? = null
    private var onCancelAllMicSelectListener: OnCancelAllMicSelectListener? = null
    fun getSelectCount(): Int {
        return selectCount
    }

    fun setAllSelect(isAllMic: Boolean) {
        // Sets only the count: with 4 members, true gives 4 and false gives 0; the items' isSelect
        // flags are left unchanged.
        selectCount = if (isAllMic) itemCount else 0
    }

    fun setCornerBoolean(corner: Boolean) {
        this.corner = corner
    }

    fun setOnCancelAllMicSelectListener(onCancelAllMicSelectListener: OnCancelAllMicSelectListener?) {
        this.onCancelAllMicSelectListener = onCancelAllMicSelectListener
    }

    fun setSelectCount(selectCount: Int) {
        this.selectCount = selectCount
    }

    fun setSelectGiftIdListener(selectionGiftId: SelectGiftIdListener?) {
        selectGiftIdListener = selectionGiftId
    }

    override fun convert(holder: BaseViewHolder, item: MicMemberInfo) {
        val imageView = holder.getView<ImageView>(R.id.yq_avatar)
        val avatarContainer: ConstraintLayout = holder.getView(R.id.avatar_container)
        ImageLoader.loadAvatarRound(
            context,
            item.avatar,
            imageView
        )
        val cb = holder.getView<CheckBox>(R.id.yq_cb_member_select)
        // micPosition -1 gets the owner background and no number; other positions show a 1-based
        // number, e.g. micPosition 0 shows "1".
        if (item.micPosition == -1) {
            cb.background = ContextCompat.getDrawable(
                context,
                R.drawable.selector_send_gift_people_owner
            )
            cb.text = ""
        } else {
            cb.background = ContextCompat.getDrawable(
                context,
                R.drawable.selector_send_gift_people1
            )
            cb.text = (item.micPosition + 1).toString()
        }
        cb.visibleOrInvisible(corner)
        // bBoolean limits this to the first item bound in this adapter's lifetime. It applies only
        // for gift id 99999 outside page types 5 and 6, and deselects that item when more than one
        // is selected, lowering selectCount to match.
        if (selectGiftIdListener != null && selectGiftIdListener!!.getSelectionGiftId() == 99999) {
            val roomType = frag.mCurrentPageType
            val isActiveRoom = roomType == 5 || roomType == 6
            if (bBoolean && !isActiveRoom) {
                bBoolean = false
                if (selectCount > 1) {
                    if (item.isSelect) selectCount--
                    item.isSelect = false
                }
            }
        }
        val isSelect = item.isSelect
        holder.getView<View>(R.id.yq_iv_bg).isSelected = isSelect
        cb.isChecked = isSelect
        // Unselected avatars are dimmed to 60% opacity.
        if (isSelect) {
            imageView.alpha = 1.0f
        } else {
            imageView.alpha = 0.6f
        }
        // The listener is reattached on every bind and captures this item, so it acts on the
        // member currently shown in the recycled view.
        avatarContainer.setOnClickListener { v: View? ->
            val roomType = frag.mCurrentPageType
            val isActiveRoom = roomType == 5 || roomType == 6
            if (item.isSelect) {
                item.isSelect = false
                selectCount--
            } else {
                // Single-recipient pages: a tap on yourself does nothing; otherwise every member
                // is cleared and the count is dropped by one before this member is selected, e.g.
                // 1 becomes 0 and then 1 again.
                if (isActiveRoom) {
                    if (item.uid == currentUid()) return@setOnClickListener
                    if (selectCount > 0) {
                        for (m in data) {
                            m.isSelect = false
                        }
                        selectCount--
                    }
                }
                item.isSelect = true
                selectCount++
            }
            // Reports the all-selected state only on pages other than 5 and 6; with 3 members,
            // reaching selectCount 3 gives onChange(true, 3).
            if (onCancelAllMicSelectListener != null && !isActiveRoom) {
                val itemCount = itemCount
                onCancelAllMicSelectListener?.onChange(
                    selectCount == itemCount,
                    itemCount
                )
            }
            // A full refresh is needed because the single-recipient branch can clear members other
            // than the tapped one.
            notifyDataSetChanged()
        }
    }

    /**
     * Supplies the gift id that convert compares with 99999; getGiftType is not read by this
     * adapter.
     */
    interface SelectGiftIdListener {
        fun getSelectionGiftId(): Int
        fun getGiftType(): Int
    }

    interface OnCancelAllMicSelectListener {
        fun onChange(isAllMic: Boolean, size: Int)
    }
}
