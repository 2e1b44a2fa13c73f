/*
 * Click handler that opens the fragment's online tab dialog for its mic position, with the call
 * run through singleClickBlock.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.framework.ext.singleClickBlock
import com.misano.framework.view.ButtonItem

class UpMicOnlineTabClickListener(val fragment: AudioRoomFragment, private val micPosition: Int) :
    ButtonItem.OnClickListener {
    override fun onClick() {
        singleClickBlock { fragment.showOnlineTabDialog(micPosition) }
    }
}
