package com.misano.core.eventbus

import androidx.annotation.Keep

/**
 * 排行倒计时
 *
 */
@Keep
class RankCountdownEvent
