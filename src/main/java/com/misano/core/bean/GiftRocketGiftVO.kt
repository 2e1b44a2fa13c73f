/*
 * Mutable pair of a title and its prize list, both defaulting empty.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class GiftRocketGiftVO{
    var title: String = ""
    var data: List<PrizesBean> = mutableListOf()
}
