package com.misano.core.bean

/**
 * 麦位模式切换信息
 */
data class MicModeChangeInfo(
    val uid : Long = 0,
    val erbanNo : Long = 0,
    val micMode: Int = 0,
    val micUserNum :Int = 0)
