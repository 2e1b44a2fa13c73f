/*
 * Points the fragment's game banner at the stored room id and attaches the fragment's item
 * listener, unless the fragment has ended.
 */
package com.misano.mobile.ui.room.avroom.fragment

class GameBannerRoomUpdater(val fragment: AudioRoomFragment, private val roomId: Long) {

    fun update() {
        if (fragment.isEnd()) {
            return
        }
        fragment.mBinding.cusGameBanner
            .setRoomId(roomId).onItemCheckListener = fragment.onGameItemCheckListener
    }
}
