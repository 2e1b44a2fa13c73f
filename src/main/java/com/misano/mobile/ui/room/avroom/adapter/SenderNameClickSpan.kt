/*
 * Colours a gift message's sender name without an underline, and a tap on it forwards the sender
 * uid to the message adapter's click listener.
 */
package com.misano.mobile.ui.room.avroom.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.gift.GiftReceiveInfo

class SenderNameClickSpan(
    private val info: GiftReceiveInfo,
    private val adapter: RoomPublishMessageAdapter,
    private val nickColor: Int,

    ) : ClickableSpan() {
    override fun onClick(widget: View) {
        val sendUserUid = info.getSendUserUid()
        // A uid of zero or below is ignored, as are all taps when msgClickListener is null.
        if(sendUserUid > 0){
            adapter.msgClickListener?.onClick(sendUserUid)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // nickColor is resolved through ColorUtils.getColor, so it must be a colour resource id
        // and not an ARGB value.
        ds.color = ColorUtils.getColor(nickColor)
        ds.isUnderlineText = false
    }
}
