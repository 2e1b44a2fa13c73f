/*
 * Holds one lover status record; giftPic and vggUrl have private setters, so other code can only
 * read them.
 */
package com.misano.core.bean

import androidx.annotation.Keep
import com.misano.core.user.bean.UserInfo

@Keep
class LoverStatusBean {
    var user1: UserInfo? = null
    var giftGold: Long = 0
    var giftPic: String? = null
        private set
    var vggUrl: String? = null
        private set
    /**
     * Returns user1 as is, so it is null until user1 is assigned.
     */
    fun getTargetInfo(): UserInfo? {
        return user1
    }
}
