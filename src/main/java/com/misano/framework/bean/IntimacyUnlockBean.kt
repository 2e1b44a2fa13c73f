package com.misano.framework.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * desc   : 亲密度解锁的功能状态
 */
@Keep
@Parcelize
data class IntimacyUnlockBean(
    var VIEW_PIC: Boolean = false,//	查看照片
    var VOICE_PHONE: Boolean = false,//	语音通话
    var SEND_PIC: Boolean = false,//	发送照片
    var VOICE_MSG: Boolean = false,//	发送语音
    var VIDEO_PHONE: Boolean = false//	视频通话
) : Parcelable
