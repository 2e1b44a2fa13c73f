/*
 * Carries one certificate tag's text fields, all nullable, plus a creation time defaulting to
 * zero, and implements both Serializable and Parcelable.
 */
package com.misano.core.user.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class CertTagList(
    var certTagUrl: String? = null,
    var certShowUrl: String? = null,
    var remake: String? = null,
    var certName: String? = null,
    var createTime: Long = 0
) : Serializable, Parcelable
