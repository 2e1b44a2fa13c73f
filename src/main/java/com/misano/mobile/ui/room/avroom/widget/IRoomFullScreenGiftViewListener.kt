/*
 * Declares a single callback, svgaDoNext, for a full-screen gift view's listener to implement.
 */
package com.misano.mobile.ui.room.avroom.widget

interface IRoomFullScreenGiftViewListener {

    fun svgaDoNext()
}
