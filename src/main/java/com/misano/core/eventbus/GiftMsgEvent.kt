package com.misano.core.eventbus

import com.misano.core.gift.GiftReceiveInfo

/**
 * 航海以上等级送礼消息
 */
class GiftMsgEvent(val giftReceiveInfo: GiftReceiveInfo?)
