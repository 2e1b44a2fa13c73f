package com.misano.framework.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 气泡用户数据Bean
 * desc : 接口返回值对应的实体类
 */
@Keep
@Parcelize
class BubbleUser(
    /**
     * Each field stays null when the response leaves it out.
     */
    var bubbleName: String? = null,
    var nickColorCode: String? = null,
    var picUrl: String? = null,
    var textColorCode: String? = null
) : Parcelable
