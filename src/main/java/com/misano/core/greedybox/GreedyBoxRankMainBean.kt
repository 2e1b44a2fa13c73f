/*
 * Pairs a single row, my, with rankList; both default to null.
 */
package com.misano.core.greedybox

import androidx.annotation.Keep

@Keep
class GreedyBoxRankMainBean {
    val my: GreedyBoxRankItemBean? = null
    val rankList: List<GreedyBoxRankItemBean>? = null
}
