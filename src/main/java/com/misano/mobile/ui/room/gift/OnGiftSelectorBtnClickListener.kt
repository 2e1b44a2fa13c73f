/*
 * Callback contract through which a gift picker reports a send request, with its recipients and
 * count, or a tap on a user.
 */
package com.misano.mobile.ui.room.gift

import com.misano.core.gift.GiftInfo
import com.misano.core.room.queue.bean.MicMemberInfo

interface OnGiftSelectorBtnClickListener {

    fun onSendGiftBtnClick(
        giftInfo: GiftInfo?, micMemberInfos: List<MicMemberInfo>?, uid: Long,
        number: Int, type: String?, isPkgGift: Boolean, isSendAll: Boolean, isShowCombo: Boolean
    )

    fun onUserInfoClick(uid: Long)
}
