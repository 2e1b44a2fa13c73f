/*
 * Open base holding nullable, editable family fields; FamilyInfoBean extends it, and familyId can
 * be overridden.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
open class FamilyModifyReq {

    /**
     * 编辑的标签
     */
    var label: String? = null
    open var familyId: Long? = null
    var intro: String? = null
    var name: String? = null
    var familyAnnouncement: String? = null
    var announcement: String? = null
    var icon: String? = null

}
