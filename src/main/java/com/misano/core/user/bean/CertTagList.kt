package com.misano.core.user.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

// No constructor properties: only the marker is parcelled, the fields are not.
@SuppressLint("ParcelCreator")
@Parcelize
class CertTagList : Serializable, Parcelable {
    /**
     * A copy restored from a Parcel holds null here and 0 in createTime; only Serializable carries
     * the values.
     */
    var certTagUrl: String? = null
    var certShowUrl: String? = null
    var remake: String? = null
    var certName: String? = null
    var createTime: Long = 0
}
