/*
 * A vertical list that fades only its top edge, over 60 pixels; the bottom fade strength is always
 * zero.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class FadingEdgeTopRecyclerView(context: Context) : RecyclerView(context) {
    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(60)
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

}
