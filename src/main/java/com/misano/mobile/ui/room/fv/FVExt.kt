/*
 * Maps city ids 1 to 10 to drawable resource ids, and any other id gives 0.
 */
package com.misano.mobile.ui.room.fv

import com.yuanqi.hati.R

object FVExt {
    fun getSmallSrcByCityId(cityId: Int): Int {
        // For example, 4 gives R.drawable.global_travel_jlp, while 0 or 11 fall through to 0,
        // which is not a resource id.
        return when(cityId) {
            1 -> R.drawable.global_travel_xg
            2 -> R.drawable.global_travel_tb
            3 -> R.drawable.global_travel_xjb
            4 -> R.drawable.global_travel_jlp
            5 -> R.drawable.global_travel_bj
            6 -> R.drawable.global_travel_db
            7 -> R.drawable.global_travel_wns
            8 -> R.drawable.global_travel_new
            9 -> R.drawable.icon_global_travel_vegetable
            10 -> R.drawable.icon_global_travel_fruit
            else -> 0
        }
    }
}
