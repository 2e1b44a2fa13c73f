/*
 * Mutable, serializable record of the current account's id, sign time, ticket, token, zones and
 * flags; auditMode is the only field that defaults to true.
 */
package com.misano.framework.coremanager

import com.misano.framework.bean.ZoneInfoBean
import java.io.Serializable

/**
 * 当前登录账户综合信息
 */
class AccountInfo : Serializable {
    var uid: Long = 0
    var signTime: Long = 0
    var ticket: String? = null
    var netEaseToken: String? = null

    /**
     * 当前设备是否存在登录过的用户(切换用户跳入时区为true)
     */
    var isHasReg: Boolean = false

    /**
     * Has a non-null type and starts as an empty list.
     */
    var zoneList: List<ZoneInfoBean> = ArrayList<ZoneInfoBean>()//多时区信息
    var hasUsers: Boolean = false//是否存在多个账户信息
    var newRegisterTip: String? = null

    //audit mode state, 默认开启
    var auditMode:Boolean=true
}
