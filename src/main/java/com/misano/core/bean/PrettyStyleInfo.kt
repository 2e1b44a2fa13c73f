/*
 * Holds a user's style record, keyed by uid and erbanNo, that can be stored as an ObjectBox
 * entity, sent through Java serialization or passed in an Android Parcel. writeToParcel and the
 * Parcel constructor must list the fields in the same order, since a Parcel keeps no field names;
 * changing one side alone would shift every later value.
 */
package com.misano.core.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import io.objectbox.annotation.Entity

import java.io.Serializable

@Keep
@Entity
data class PrettyStyleInfo(
    var id: Long = 0,
    val iconUrl: String? = "", // 状态图标地址
    val hasVap: Boolean = false, // 是否有vap动画
    val vapUrl: String? = "", // vap动画地址
    val basicUrl: String? = "", // 主图地址
    val color: String? = "", // 文字颜色 #FF0000
    val level: Int = 0, // 0-3 ，level为0的话，不显示任何状态图标
    var erbanNo: Long,
    var uid: Long
) : Serializable, Parcelable {

    companion object CREATOR : Parcelable.Creator<PrettyStyleInfo> {
        override fun createFromParcel(parcel: Parcel): PrettyStyleInfo {
            return PrettyStyleInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrettyStyleInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(iconUrl)
        // Stored as one byte: 1 for true, 0 for false.
        parcel.writeByte(if (hasVap) 1 else 0)
        parcel.writeString(vapUrl)
        parcel.writeString(basicUrl)
        parcel.writeString(color)
        parcel.writeInt(level)
        parcel.writeLong(erbanNo)
        parcel.writeLong(uid)
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; hasVap becomes true for any nonzero
     * byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    )
}
