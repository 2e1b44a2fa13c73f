/*
 * Groups background entries with a price per day and a list of day options.
 */
package com.misano.core.room.bean

import androidx.annotation.Keep

@Keep
class ChatSelectCustomBgBean {
    var bgList:List<ChatSelectBgBean> = ArrayList()
    var dayPrice: Int = 0
    var dayList: ArrayList<Int> = ArrayList()
}
