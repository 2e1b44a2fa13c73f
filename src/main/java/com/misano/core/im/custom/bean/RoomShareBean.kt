/*
 * Serializable room-share payload whose nullable title and cover URL default to empty strings.
 */
package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class RoomShareBean : Serializable {
    var roomUid: Long = 0
    var roomTitle: String? = ""
    var roomCoverUrl: String? = ""
}
