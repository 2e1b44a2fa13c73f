package com.misano.core.bean

import androidx.annotation.Keep

/**
 * @Description: 家族等级筛选 数据类
 **/
@Keep
data class FamilyLevelSearchVo(
        /**
         * 家族等级起始位置
         */
        var levelStare: Int = 0,
        /**
         * 家族等级结束位置
         */
        var levelEnd: Int = 0

)
