/*
 * Abstract ConstraintLayout base for gift views. Subclasses take an animator listener, update the
 * shown number from a GiftReceiveInfo and expose the gift they currently hold.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.core.gift.GiftReceiveInfo

abstract class IGiftDoubleHitView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract fun setAnimatorListener(listener: OnViewAnimatorListener)
    abstract fun changeGiftNumber(giftInfo: GiftReceiveInfo)
    abstract val currentGiftInfo: GiftReceiveInfo?
}
