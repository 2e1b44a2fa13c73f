package com.misano.core.bean

import androidx.annotation.Keep

/**
 *  Pk结果
 *
 */
@Keep
data class PkValueBean(val avatar: String? = "",
                       val erbanNo: Long = 0L,
                       val nick: String? = "",
                       val pkEndTime: Long = 0L,
                       val pkStartTime: Long = 0L,
                       val pkValue: Long = 0L,
                       val roomId: Long = 0L,
                       val uid: Long = 0L,
                       val pkValueVos: List<PkValueBean>,
                       // pk中使用
                       var redPkValueList: List<PkValueBean> = mutableListOf(),
                       var bluePkValueList: List<PkValueBean> = mutableListOf(),
                       val pkSign: String = "",
                       var bluePkValueTotal: Float = 0f, //蓝方总价值
                       var redPkValueTotal: Float = 0f //红方总价值
)
