/*
 * Holds one agency identifier in a mutable field that defaults to zero.
 */
package com.misano.core.user.bean

import androidx.annotation.Keep

@Keep
class AgencyBean {

    var agencyUid: Long = 0
}
