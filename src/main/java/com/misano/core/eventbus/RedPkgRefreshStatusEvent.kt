/*
 * Pairs a Long redPacketId with an Int status, both read-only after construction.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

@Keep
class RedPkgRefreshStatusEvent(val redPacketId: Long, val status:Int)
