/*
 * Groups two nullable lists, one of AttentionInfo and one of FansInfo.
 */
package com.misano.core.user.bean

import java.io.Serializable
import kotlin.jvm.JvmField

class FansListInfo : Serializable {
    var attentionList: List<AttentionInfo>? = null


    @JvmField
    var fansList: List<FansInfo>? = null
}
