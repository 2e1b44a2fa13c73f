package com.misano.core.user.bean

import java.io.Serializable

/**
 * The answer of the version check: status 1 = an update exists, 3 = forced update; version is
 * the current one, updateVersion the new one.
 */
class CheckUpdataBean : Serializable {
    var status: Int = 0
    var version: String? = null
    var versionDesc: String? = null
    var updateVersion: String? = null
    var updateVersionDesc: String? = null
    var downloadUrl: String? = null
}
