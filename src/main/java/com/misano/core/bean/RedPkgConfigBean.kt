/*
 * Holds an on/off flag plus minimum and maximum bounds on count and coins, one set for room and
 * one for world.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class RedPkgConfigBean {

     /**
      * Defaults to false, so the flag reads as off until it is assigned.
      */
     var openFlag: Boolean = false
     var minNumRoom: Int = 0
     var maxNumRoom: Int = 0
     var minCoinRoom: Int = 0
     var maxCoinRoom: Int = 0
     var minNumWorld: Int = 0
     var maxNumWorld: Int = 0
     var minCoinWorld: Int = 0
     var maxCoinWorld: Int = 0

}
