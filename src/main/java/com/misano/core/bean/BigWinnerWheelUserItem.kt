/*
 * Describes one wheel participant. The companion Parceler writes and reads the fields in one fixed
 * order, so write and create must always be changed together.
 */
package com.misano.core.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class BigWinnerWheelUserItem : Parcelable {
    /**
     * 头像（转盘）
     */
    var avatar: String? = null

    /**
     * 背景色（转盘）
     */
    var bgColor: Int = 0

    /**
     * 昵称（转盘）
     */
    var nick: String? = null

    /**
     * uid（转盘）
     */
    var uid: Long = 0

    var erbanNo: Long? = null

    var isShowX = false

    /**
     * 加入时间
     */
    var joinTime: Long = 0

    /**
     * The custom Parceler replaces the generated one. create reads the fields in exactly the order
     * write stored them; a mismatch misreads every later value.
     */
    companion object : Parceler<BigWinnerWheelUserItem> {
        override fun BigWinnerWheelUserItem.write(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
            parcel.writeInt(bgColor)
            parcel.writeString(nick)
            parcel.writeLong(uid)
            // writeValue keeps a null erbanNo apart from a number, which writeLong cannot do.
            parcel.writeValue(erbanNo)
            // The flag travels as an int. create treats any non-zero value as true.
            parcel.writeInt(if (isShowX) 1 else 0)
            parcel.writeLong(joinTime)
        }

        override fun create(parcel: Parcel): BigWinnerWheelUserItem = BigWinnerWheelUserItem().apply {
            avatar = parcel.readString()
            bgColor = parcel.readInt()
            nick = parcel.readString()
            uid = parcel.readLong()
            erbanNo = parcel.readValue(Long::class.java.classLoader) as Long?
            isShowX = parcel.readInt() != 0
            joinTime = parcel.readLong()
        }
    }
}
