package com.misano.core.eventbus

import com.misano.core.gift.GiftReceiveInfo

/**
 * 来自服务器发送礼物成功的通知
 */
data class SendGiftResultEvent(var giftInfo: GiftReceiveInfo? = null)
