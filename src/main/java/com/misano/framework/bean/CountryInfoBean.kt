package com.misano.framework.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * desc : 接口返回值对应的实体类
 */
@Keep
@Parcelize
data class CountryInfoBean(
    //国家码
    val countryCode: String? = null,
    // 中文名
    val name: String? = null,
    // 英文名
    val enName: String? = null,
    // 国旗 ,图片地址
    val nationalFlagUrl: String? = null,
    // 区域码
    val zoneCode: String? = null,
) : Serializable, Parcelable {
    // 选中按钮 ，可被选中
    var isSelected = false

}
