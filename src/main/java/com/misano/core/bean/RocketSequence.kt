/*
 * Bundles one rocket round's three prize lists, lottery time, level, round, sequence id and
 * status, plus a mutable isSelected flag that can change without copying.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class RocketSequence(
    val detonatorPrizesList: List<PrizesBean> = arrayListOf(),
    val lotteryTime: Long = 0,
    val maxContributorPrizesList: List<PrizesBean> = arrayListOf(),
    val poolPrizesList: List<PrizesBean> = arrayListOf(),
    val rocketLevel: Int = 0,
    val rocketRound: Int = 0,
    val rocketSequence: String? = null,
    val status: Int = 0,
    var isSelected: Boolean = false
) {
    // Progress is shown only for status 2
    fun isShowProgress(): Boolean {
        // Exact match only: status 3 returns false here, as does any value other than 2.
        return status == 2
    }

    // Status 4 marks the sequence as unlocked
    fun isUnlocked(): Boolean {
        // Also an equality test, so status 2 gives false here; a sequence that shows progress is
        // never unlocked at the same time.
        return status == 4
    }
}
