/*
 * Carries a read-only list of PKEndBean, and the list reference itself is non-null.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.PKEndBean

@Keep
class RoomPKEndEvent(val bean: List<PKEndBean>)
