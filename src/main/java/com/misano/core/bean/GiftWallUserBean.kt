package com.misano.core.bean

import androidx.annotation.Keep

/**
 * 用户切换的基数数据
 */
@Keep
class GiftWallUserBean {
    // 收到的
    var receWalls: GiftWallBean? = null

    // 送出的
    var sendWalls: GiftWallBean? = null

}
