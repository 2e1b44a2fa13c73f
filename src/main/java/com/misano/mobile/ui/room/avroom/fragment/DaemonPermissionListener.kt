/*
 * Permission listener whose accept override has an empty body, so granting triggers no action.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.mobile.utils.PermissionAssist

class DaemonPermissionListener : PermissionAssist.SimpleOnPermissionListener() {
    override fun accept() {
    }
}
