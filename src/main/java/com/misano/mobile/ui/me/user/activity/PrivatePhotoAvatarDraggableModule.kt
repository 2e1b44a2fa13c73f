/*
 * Adds drag-to-reorder to the photo grid. It limits which item may be picked up and where it may
 * land, then moves the item in the adapter's backing list. inRange checks the source position and
 * inRangeTo checks the target. Both depend on isVerifyAuditStatus, which pins slot 0, and on
 * maxAvatarPosition, which caps targets; while it stays 0, no target is accepted. The drag
 * listener is told about every move attempt, whether or not it is applied.
 */
package com.misano.mobile.ui.me.user.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.misano.core.user.bean.UserPhoto
import java.util.Collections

/**
 *  拖动照片
 * */
class PrivatePhotoAvatarDraggableModule(
    private val baseQuickAdapter: BaseQuickAdapter<*, *>,
    val maxSize: Int
) : BaseDraggableModule(baseQuickAdapter){

    /** 为true时首位不可拖动 **/
    var isVerifyAuditStatus = false

    /** 最大头像可选范围 **/
    var maxAvatarPosition = 0

    private fun inRange(position: Int): Boolean {
        if (isVerifyAuditStatus && position == 0) return false
        return position >= startPosition() && position < baseQuickAdapter.data.size
    }

    /**
     * If the list holds at most maxSize items and ends with a UserPhoto, the last slot is excluded
     * when it is the add placeholder or while verification is on. Example: maxSize 6, data [A, B,
     * C, add], maxAvatarPosition 6 allows targets 0..2.
     */
    private fun inRangeTo(position: Int): Boolean {
        val data = baseQuickAdapter.data
        if (data.size <= maxSize) {
            // 末项为添加图片或需校验时，末项不可作为目标位置
            (data[data.lastIndex] as? UserPhoto)?.run {
                return position < maxAvatarPosition && position >= startPosition() && position < if (isAddImage || isVerifyAuditStatus) {
                    baseQuickAdapter.data.size - 1
                } else {
                    baseQuickAdapter.data.size
                }
            }
        }
        return position < maxAvatarPosition && position >= startPosition() && position < baseQuickAdapter.data.size
    }

    private fun startPosition(): Int {
        return if (isVerifyAuditStatus) {
            1
        } else {
            0
        }
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = getViewHolderPosition(source)
        val to = getViewHolderPosition(target)
        if (inRange(from) && inRangeTo(to)) {
            // Adjacent swaps shift the items between from and to. Example: from 1 to 3 swaps (1,2)
            // then (2,3), so the item ends at 3 and the others move back by one.
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(baseQuickAdapter.data, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(baseQuickAdapter.data, i, i - 1)
                }
            }
            baseQuickAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }
        // Called even when the move was rejected, using the unchanged positions.
        mOnItemDragListener?.onItemDragMoving(source, from, target, to)
    }
}
