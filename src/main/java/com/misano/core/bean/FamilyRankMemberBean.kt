/*
 * Wraps a mutable ranking list that starts empty rather than null.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class FamilyRankMemberBean(
    var rankList: MutableList<FamilyRankItemBean> = ArrayList()
)
