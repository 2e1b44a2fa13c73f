/*
 * Holds a couple pairing: gift art, intimacy level and progress, and two users. user1 is returned
 * as the male and user2 as the female. getCpInfo and getCpUid find the partner by comparing only
 * user1's uid with AppManager.loginUserUid.
 */
package com.misano.core.bean

import androidx.annotation.Keep

import com.misano.core.user.bean.UserInfo
import com.misano.framework.AppManager

@Keep
data class CPInfoBean(
        val giftPic: String,
        val vggUrl: String,
        val giftGold: Long = 0,
        val intimacyLevel: Long = -1,
        val intimacyUpgradeVal: Long = 0,
        val intimacyVal: Long = 0,
        val percentage: Int = 0,
        val user1: UserInfo?,
        val user2: UserInfo?,
        val canUpgrade: Boolean = false
) {

    fun getFemaleUserInfo(): UserInfo? {
        return user2;
    }

    fun getMaleUserInfo(): UserInfo? {
        return user1;
    }

    /**
     * Returns user2 when user1's uid equals the login uid, otherwise user1; a null user1 compares
     * as uid 0.
     */
    fun getCpInfo(): UserInfo? {
        return if ((getMaleUserInfo()?.uid ?: 0L) == AppManager.loginUserUid) {
            getFemaleUserInfo()
        } else {
            getMaleUserInfo()
        }
    }

    /**
     * This is the same choice as getCpInfo, but it returns a uid, and a missing user gives 0.
     * Example: with login uid 7, user1 uid 7 and user2 null, the result is 0.
     */
    fun getCpUid(): Long {
        val male = getMaleUserInfo()?.uid ?: 0L
        val female = getFemaleUserInfo()?.uid ?: 0L
        return if (male == AppManager.loginUserUid) {
            female
        } else {
            male
        }
    }
}
