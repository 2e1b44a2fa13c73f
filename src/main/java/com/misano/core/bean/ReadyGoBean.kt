/*
 * Serializable pairing of an optional hot topic with an Int type defaulting to 0.
 */
package com.misano.core.bean

import com.misano.core.find.HotTopicInfo
import java.io.Serializable

class ReadyGoBean:Serializable {
    var topic: HotTopicInfo? = null
    var type: Int = 0
}
