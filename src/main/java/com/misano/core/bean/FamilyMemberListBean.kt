/*
 * Paged member entries; the counters default to 0 and records to an empty list.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class FamilyMemberListBean {

    val records: MutableList<MemberBean> = mutableListOf()

    val total: Int = 0

    val size: Int = 0

    val current: Int = 0

}
