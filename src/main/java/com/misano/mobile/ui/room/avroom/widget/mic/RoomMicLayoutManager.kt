/*
 * Lays out mic seats in a vertical grid. The column count is the type's maxColumnSize, and each
 * position's span comes from a lookup keyed on roomMicType and position. RoomMicLayoutAdapter
 * builds the items for the same type, so the positions here match its seat indices. In the
 * top-pair types, the first two seats share the top row and every later seat takes two columns.
 */
package com.misano.mobile.ui.room.avroom.widget.mic

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.misano.core.room.RoomMicType

class RoomMicLayoutManager(
    context: Context,
    private val roomMicType: RoomMicType
) : GridLayoutManager(
    context,
    calculateSpanCount(roomMicType),
    VERTICAL,
    false
) {

    companion object {
        /**
         * 计算动态列数
         */
        fun calculateSpanCount(roomMicType: RoomMicType): Int {
            // The column count is taken directly from the type. It must be at least as large as
            // any span returned below, because GridLayoutManager throws when an item's span size
            // exceeds the span count.
            return roomMicType.maxColumnSize
        }
    }

    /**
     * The lookup is installed at construction, so it applies from the first layout pass.
     */
    init {
        // 设置 SpanSizeLookup
        spanSizeLookup = createSpanSizeLookup()
    }

    /**
     * 创建自定义的 SpanSizeLookup
     */
    private fun createSpanSizeLookup(): SpanSizeLookup {
        return object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (roomMicType) {
                    RoomMicType.MIC_TYPE_9 -> {
                        when (position) {
                            // Taking the full spanCount puts seat 0 on a row by itself.
                            0 -> spanCount // 第一个占用整行
                            else -> 1 // 其他占用一列
                        }
                    }

                    RoomMicType.MIC_TYPE_10 -> {
                        1
                    }

                    RoomMicType.MIC_TYPE_12 -> {
                        when (position) {
                            // In a 10-column grid, seats 0 and 1 take 5 each and share the top
                            // row, and the other seats take 2 each, giving five per row.
                            0, 1 -> 5
                            else -> 2
                        }
                    }

                    RoomMicType.MIC_TYPE_15 -> {
                        1
                    }

                    RoomMicType.MIC_TYPE_17 -> {
                        when (position) {
                            0, 1 -> 5
                            else -> 2
                        }
                    }

                    RoomMicType.MIC_TYPE_18 -> {
                        1
                    }

                    RoomMicType.MIC_TYPE_20 -> {
                        1
                    }

                    RoomMicType.MIC_TYPE_20_1 -> {
                        when (position) {
                            // In a 12-column grid, the top pair takes 6 + 6, and the other seats
                            // take 2 each, giving six per row.
                            0, 1 -> 6
                            else -> 2
                        }
                    }

                    RoomMicType.MIC_TYPE_24 -> {
                        1
                    }

                    RoomMicType.MIC_TYPE_26 -> {
                        when (position) {
                            0, 1 -> 6
                            else -> 2
                        }
                    }

                    else -> {
                        // Unlisted types give every position one column.
                        1
                    }
                }

            }
        }
    }
}
