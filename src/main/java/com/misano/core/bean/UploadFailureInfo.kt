/*
 * Upload failure result: an error text and the local URL that failed.
 */
package com.misano.core.bean

import kotlin.jvm.JvmField

class UploadFailureInfo(var errorStr: String? = null, @JvmField var localUrl: String? = null) {
}
