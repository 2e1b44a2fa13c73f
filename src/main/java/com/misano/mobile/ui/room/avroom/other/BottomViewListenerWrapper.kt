package com.misano.mobile.ui.room.avroom.other

/**
 * The room bottom bar's buttons (AudioBottomView). Every button does nothing unless the room screen
 * overrides it.
 */
open class BottomViewListenerWrapper {
    open fun onOpenMicBtnClick() {}

    open fun onSendFaceBtnClick() {}

    open fun onSendGiftBtnClick() {}

    open fun onSendMsgBtnClick() {}

    open fun onRemoteMuteBtnClick() {}

    open fun onMsgBtnClick() {}

    open fun onMoreOperateBtnClick() {}
}
