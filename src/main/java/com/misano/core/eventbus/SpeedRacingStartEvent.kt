package com.misano.core.eventbus

import com.misano.core.speedracing.SpeedRacingInfoBean

/**
 * @description:极速赛车下注事件
 */
class SpeedRacingStartEvent (val bean:SpeedRacingInfoBean)
