/*
 * Click handler that calls operateUpMicro for its mic position, passing the current uid from
 * AuthCoreImplKT for both user arguments and false as the last flag.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.core.auth.AuthCoreImplKT
import com.misano.framework.view.ButtonItem

class UpMicClickListener(val fragment: AudioRoomFragment, private val micPosition: Int) :
    ButtonItem.OnClickListener {
    override fun onClick() {
        fragment.roomVm.operateUpMicro(
            micPosition,
            AuthCoreImplKT.currentUid,
            AuthCoreImplKT.currentUid,
            false
        )
    }
}
