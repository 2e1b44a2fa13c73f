package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class ActivityBannerBean(
    var actAlertVersion: String? = null, //版本号
    var actId: Int = 0, //活动id
    var actName: String? = null, //活动名称
    var alertWin: Boolean = false, //是否开启活动弹窗
    var alertWinLoc: Int = 0, //展示位置
    var alertWinPic: String? = null, //弹窗图片
    var skipType: Int = 0, //跳转类型
    var skipUrl: String? = null //跳转url
)
