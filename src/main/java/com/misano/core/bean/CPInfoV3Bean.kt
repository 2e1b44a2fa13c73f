/*
 * Carries couple display data: gift, vgg, vap and lovers picture URLs, gift gold, intimacy level
 * (default -1) and one user, all optional.
 */
package com.misano.core.bean

import androidx.annotation.Keep

import com.misano.core.user.bean.UserInfo

@Keep
data class CPInfoV3Bean(
        val giftPic: String? = null,
        val vggUrl: String? = null,
        val vapUrl: String? = null,
        val loversPic: String? = null,
        val giftGold: Long = 0,
        val intimacyLevel: Long = -1,
        val user: UserInfo? = null
)
