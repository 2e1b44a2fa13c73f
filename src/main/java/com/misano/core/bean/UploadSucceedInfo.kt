/*
 * Maps an uploaded file's local URL to its remote URL, exposed as Java fields.
 */
package com.misano.core.bean

import kotlin.jvm.JvmField

class UploadSucceedInfo {

    @JvmField
    var localUrl: String? = null

    @JvmField
    var remoteUrl: String? = null
}
