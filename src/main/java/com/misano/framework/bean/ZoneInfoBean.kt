/*
 * Describes one selectable zone with its server hosts, environment label, code and name.
 */
package com.misano.framework.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Because isSelected is a body property, Java serialization still writes it, since it covers every
 * non-transient field.
 */
@Keep
@Parcelize
data class ZoneInfoBean(
    val apiHost: String? = null,
    val h5Host: String? = null,
    val imHost: String? = null,
    val neteaseEnv: String? = null,
    val wsimHost: String? = null,
    val zoneCode: String? = null,
    val zoneName: String? = null
) : Parcelable, Serializable {
    /**
     * 本地维护状态, 不参与 equals/hashCode 及 Parcel 序列化
     */
    var isSelected: Boolean = false
}
