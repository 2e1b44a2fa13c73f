/*
 * Pairs the current day number with a nullable list of daily sign-in entries.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class DaySignListBean {

    //当前日
    var dayNum: Long = 0

    var daySignList: MutableList<DaySignList>? = null

}
