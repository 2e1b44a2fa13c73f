package com.misano.core.eventbus

import com.misano.core.speedracing.SpeedRacingInfoBean

/**
 * @description:极速赛车接口信息事件
 */
class SpeedRacingInfoEvent (val bean:SpeedRacingInfoBean)
