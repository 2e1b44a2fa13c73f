package com.misano.core.eventbus

import com.misano.core.gift.GiftReceiveInfo

/**
 * @description 动态礼物的事件
 **/
data class ReceiveMultiGiftMsgEvent(val multiGiftReceiveInfo : GiftReceiveInfo?)
