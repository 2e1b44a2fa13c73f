package com.misano.framework.event

import androidx.annotation.Keep

/**
 * 用户金币变更事件
 */
@Keep
class UserGoldChangeEvent(val currentGold: Double, val diamondCount: Double)
