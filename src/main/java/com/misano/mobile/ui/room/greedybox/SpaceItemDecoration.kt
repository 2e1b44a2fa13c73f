package com.misano.mobile.ui.room.greedybox

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines of the given width and colour between the cells of a GridLayoutManager (the Greedy
 * Box's 3 x 3 board): each cell but the last of its row keeps space at its end, each cell but
 * those of the last row keeps space at its bottom, and the lines are drawn in that space.
 */
class SpaceItemDecoration(private val space: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun isLastColumn(position: Int, spanCount: Int) = (position + 1) % spanCount == 0

    private fun isLastRow(position: Int, spanCount: Int, itemCount: Int): Boolean {
        val rows = (itemCount + spanCount - 1) / spanCount
        return position / spanCount == rows - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val itemCount = parent.adapter?.itemCount ?: 0
        outRect.set(
            0, 0,
            if (isLastColumn(position, spanCount)) 0 else space,
            if (isLastRow(position, spanCount, itemCount)) 0 else space
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = spanCount(parent)
        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (!isLastColumn(position, spanCount)) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(),
                    (child.right + space).toFloat(), (child.bottom + space).toFloat(), paint)
            }
            if (!isLastRow(position, spanCount, itemCount)) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(),
                    (child.right + space).toFloat(), (child.bottom + space).toFloat(), paint)
            }
        }
    }
}
