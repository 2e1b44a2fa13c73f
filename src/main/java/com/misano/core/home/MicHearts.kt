/*
 * Parcelable holder of four nullable strings, all defaulting to null, so callers can set any
 * subset.
 */
package com.misano.core.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MicHearts(
    var cpMicHeartPicUrl: String? = null,
    var micHeartPicUrl: String? = null,
    var micHeartPosition: String? = null,
    var position: String? = null
) : Parcelable
