package com.misano.core.eventbus

/**
 * 描述: 切换礼物分类, 改变礼物位置标
 */
data class SwitchGiftItemPageEvent(val pageType: Int)
