/*
 * Holds the Agora appId, read through ConfigModel.getAgoraAppId after InitModel loads it.
 */
package com.misano.core.initial

import androidx.annotation.Keep

@Keep
class AgoraInfo {
    var appId: String? = null
        private set
}
