package com.misano.core.eventbus

import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean

/**
 * @description:极速赛车投注记录
 */
class SpeedRacingWagerRecordEvent (val list:List<SpeedRacingUserWagerInfoBean>?)
