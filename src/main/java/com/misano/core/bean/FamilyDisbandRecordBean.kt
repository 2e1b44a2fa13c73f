/*
 * Record of a uid, a time and a family id, all Long values that default to 0.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class FamilyDisbandRecordBean {

    val uid: Long = 0
    val time: Long = 0
    val familyId: Long = 0
}
