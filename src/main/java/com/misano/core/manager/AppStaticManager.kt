/*
 * Holds one process-wide mutable zone detail value that any code can read or replace.
 */
package com.misano.core.manager

import com.misano.core.find.ZoneInfo

//静态变量的传递管理（应该尽量避免使用）
object AppStaticManager {
    var mZoneDetailsInfo: ZoneInfo? = null
}
