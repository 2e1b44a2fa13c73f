/*
 * Pairs a mic position with a flag for whether the user is a manager.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class MemberDownUpMicRefresh(val position: Int, val isManager: Boolean)
