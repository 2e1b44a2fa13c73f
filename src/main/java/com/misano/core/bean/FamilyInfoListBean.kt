/*
 * Paged family entries; total, size and current default to 0, and records defaults to an empty
 * list.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class FamilyInfoListBean {

    val total: Int = 0

    val size: Int = 0

    val current: Int = 0

    val records: MutableList<FamilyInfoBean> = mutableListOf()

}
