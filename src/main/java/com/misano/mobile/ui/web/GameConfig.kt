/*
 * Mutable nested settings object serialized inside the getConfig JSON reply.
 */
package com.misano.mobile.ui.web

import androidx.annotation.Keep

@Keep
class GameConfig{
    var sceneMode: Int = 0
    var currencyIcon: String = ""
}
