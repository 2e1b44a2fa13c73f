/*
 * Data class event carrying a nullable CheckUpdataBean, so receivers must handle a missing value.
 */
package com.misano.core.eventbus

import com.misano.core.user.bean.CheckUpdataBean

data class VersionUpDataDialogEvent(val data: CheckUpdataBean?)
