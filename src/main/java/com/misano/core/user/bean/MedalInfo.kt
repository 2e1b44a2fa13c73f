/*
 * Holds one medal's id, star count, name, picture and animation URLs and description, and can be
 * passed on through Java serialization or an Android Parcel. The Parcel constructor and
 * writeToParcel must treat the fields in the same order and with the same types. CREATOR rebuilds
 * instances from that stream.
 */
package com.misano.core.user.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class MedalInfo(
    var medalId: Long = 0,
    var star: Int = 0,
    var medalName: String? = "",
    var picUrl: String? = "",
    var levelPicUrl: String? = "",
    var svgaUrl: String? = "",
    var vapUrl: String? = "",
    var description: String? = "",
) : Serializable, Parcelable {
    /**
     * Starts from all defaults, then reads the fields in exactly writeToParcel's order; reordering
     * either side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        medalId = parcel.readLong()
        star = parcel.readInt()
        medalName = parcel.readString()
        picUrl = parcel.readString()
        levelPicUrl = parcel.readString()
        svgaUrl = parcel.readString()
        vapUrl = parcel.readString()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(medalId)
        parcel.writeInt(star)
        parcel.writeString(medalName)
        parcel.writeString(picUrl)
        parcel.writeString(levelPicUrl)
        parcel.writeString(svgaUrl)
        parcel.writeString(vapUrl)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedalInfo> {

        override fun createFromParcel(parcel: Parcel): MedalInfo {
            return MedalInfo(parcel)
        }

        override fun newArray(size: Int): Array<MedalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
