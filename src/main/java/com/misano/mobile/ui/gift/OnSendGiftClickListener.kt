/*
 * Declares the callback for sending a chosen gift from SendGiftFragmentDialog.
 */
package com.misano.mobile.ui.gift

import com.misano.core.gift.GiftInfo

interface OnSendGiftClickListener {
    /**
     * isPkgGift 是否是背包中的礼物
     */
    fun onSendGift(d: SendGiftFragmentDialog, giftInfo: GiftInfo, number: Int, isPkgGift: Boolean, isBondGiftPage: Boolean)
}
