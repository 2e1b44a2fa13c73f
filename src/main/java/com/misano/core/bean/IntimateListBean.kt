/*
 * Row data for one user in an intimacy list, holding profile, headwear and intimacy level values.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class IntimateListBean {
    // 头像
    var avatar: String? = null

    // 昵称
    var nick: String? = null

    // 亲密度数值
    var intimacyVal: Long = 0

    var intimacyUpgradeVal: Long = 0

    // 当前亲密度等级
    var intimacyLevel: Long = -1

    /**
     * Other code can read this but not assign it; nothing here sets it, so it stays false unless
     * set reflectively.
     */
    var canUpgrade = false
        private set

    // 亲密度等级进度
    var percentage = 0

    var canConfession = false
        private set

    // uid
    var uid: Long = 0


    var giftGold: Long = 0

    // 头饰图片
    var headwearUrl: String? = null

    // vgg头饰图片
    var headwearVggUrl: String? = null

    // 头饰名称
    var headwearName: String? = null
}
