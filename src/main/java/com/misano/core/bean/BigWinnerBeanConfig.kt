/*
 * Entry-fee bounds, selectable fee and player-count lists, and an on/off flag.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class BigWinnerBeanConfig {
    var openFlag: Boolean = false//开关
        /**
         * The setter is private, so other code can only read this flag.
         */
        private set
    var minEntryFeeGold: Int = 0//入场最小价格
    var maxEntryFeeGold: Int = 0//入场最大价格
    val entryFeeGoldList: MutableList<Long> = mutableListOf()//入场费金币list
    val userNumLimitList: MutableList<Int> = mutableListOf()//人数限制
    var userNumLimit: Int = 0//最大人数
}
