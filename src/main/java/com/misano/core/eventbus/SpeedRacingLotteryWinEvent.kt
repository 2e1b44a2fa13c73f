package com.misano.core.eventbus

import com.misano.core.speedracing.SpeedRacingResultBean

/**
 * @description:极速赛车中奖事件
 */
class SpeedRacingLotteryWinEvent (val bean:SpeedRacingResultBean)
