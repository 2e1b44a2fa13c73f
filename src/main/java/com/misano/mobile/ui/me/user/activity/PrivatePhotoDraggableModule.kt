/*
 * Limits drag reordering of a photo list so that position 0 stays fixed and a trailing add-image
 * placeholder cannot be dropped onto. On each drag move it checks both positions, moves the item
 * in the adapter's data by adjacent swaps and notifies the adapter. It then passes the event on to
 * any drag listener.
 */
package com.misano.mobile.ui.me.user.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.misano.core.user.bean.UserPhoto
import java.util.Collections

class PrivatePhotoDraggableModule(
    private val baseQuickAdapter: BaseQuickAdapter<*, *>,
    val maxSize: Int
) :
    BaseDraggableModule(baseQuickAdapter) {

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val fromPosition = getViewHolderPosition(source)
        val toPosition = getViewHolderPosition(target)
        if (inRange(fromPosition) && inRangeTo(toPosition)) {
            if (fromPosition < toPosition) {
                // Adjacent swaps carry the item one step at a time, e.g. moving 1 to 3 swaps (1,2)
                // then (2,3), so the items between keep their order.
                for (i in fromPosition until toPosition) {
                    Collections.swap(baseQuickAdapter.data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(baseQuickAdapter.data, i, i - 1)
                }
            }
            baseQuickAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }
        // This runs even when the move was rejected, and passes the unchecked positions.
        mOnItemDragListener?.onItemDragMoving(source, fromPosition, target, toPosition)
    }

    private fun startPosition(): Int {
        // Index 0 is never a valid drag source or target.
        return 1
    }

    private fun inRange(position: Int): Boolean {
        return position >= startPosition() && position < baseQuickAdapter.data.size
    }

    // A trailing "add image" item can't be used as a drop target
    private fun inRangeTo(position: Int): Boolean {
        val data = baseQuickAdapter.data
        // The placeholder check applies only while the list holds at most maxSize items.
        if (data.size <= maxSize) {
           val last = data[data.lastIndex]
            if (last is UserPhoto) {
                return if (last.isAddImage) {
                    inRange(position) && position < baseQuickAdapter.data.size-1
                }else{
                    inRange(position)
                }
            }
        }
       return inRange(position)
    }

}
