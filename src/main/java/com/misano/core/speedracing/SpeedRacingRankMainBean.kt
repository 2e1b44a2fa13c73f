/*
 * Pairs the user's own rank entry with the full rank list; both setters are private.
 */
package com.misano.core.speedracing

import androidx.annotation.Keep

@Keep
class SpeedRacingRankMainBean {
    var my: SpeedRacingRankItemBean? = null
        private set
    var rankList: List<SpeedRacingRankItemBean>? = null
        private set
}
