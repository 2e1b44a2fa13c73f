package com.misano.core.eventbus

import com.misano.core.pay.bean.WalletInfo

/**
 * Function: 获取礼券信息结束事件
 */

data class GetStartInfoFailEvent constructor(val isSuccess: Boolean, val walletInfo: WalletInfo? = null,
                                             val msg: String? = null)
