/*
 * Serializable description of a face package: a version, a zip URL, a zip checksum and the list of
 * faces.
 */
package com.misano.core.room.face

import java.io.Serializable
import java.util.Locale

import kotlin.jvm.JvmField

class FaceListInfo : Serializable {

    @JvmField
    var version: Int = 0

    var zipMd5: String? = null
    get() = field!!.lowercase(Locale.getDefault())

    @JvmField
    var zipUrl: String? = null

    @JvmField
    var faces: List<FaceInfo>? = null
}
