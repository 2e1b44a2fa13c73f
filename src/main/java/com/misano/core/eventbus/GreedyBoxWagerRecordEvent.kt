package com.misano.core.eventbus

import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean

/**
 * 贪吃盒子押注记录事件
 */
class GreedyBoxWagerRecordEvent(val list: MutableList<GreedyBoxUserWagerInfoBean>?)
