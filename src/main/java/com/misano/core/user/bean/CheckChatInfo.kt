/*
 * Pairs an integer chat permission with an optional recommendation value.
 */
package com.misano.core.user.bean

data class CheckChatInfo(
    val chatPermission: Int = 0,
    var recommendation: Int? = null,
) {

    fun isOpenRecommendation(): Boolean {
        // Only exactly 1 yields true; null or any other value yields false.
        return recommendation != null && recommendation == 1
    }
}
