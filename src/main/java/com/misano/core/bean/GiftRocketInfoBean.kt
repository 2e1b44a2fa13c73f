/*
 * Rocket status snapshot with level, values, round, sequences and end time; defaults are zero,
 * null or empty.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class GiftRocketInfoBean(
    val detonatorNum: Int = 0,
    val endTime: Long = 0,
    val rocketLevel: Int = 0,
    val rocketPercent: Double = 0.0,
    val rocketVal : Long = 0,
    val rocketMaxVal : Long = 0,
    val rocketRound: Int = 0,
    val rocketSequence: String? = null,
    val rocketSequenceList: List<RocketSequence> = mutableListOf(),
    val status: Int = 0
){
    /**
     * 火箭已停用
     */
    fun isDisableStatus():Boolean{
        // True only when status equals 5; the default 0 yields false.
        return status == 5
    }
}
