/*
 * Carries a non-null, read-only List of PkValueBean entries and is kept by @Keep.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.PkValueBean

@Keep
class RoomPKValueChangeEvent(val bean: List<PkValueBean>)
