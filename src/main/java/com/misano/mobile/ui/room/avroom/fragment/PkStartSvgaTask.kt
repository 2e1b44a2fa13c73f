/*
 * Decodes the pk_start.svga asset through the shared SVGA parser manager, passing null as the
 * second argument.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.mobile.svga.SvgaParserManager

internal class PkStartSvgaTask {
    fun update() {
        SvgaParserManager.get().decodeFromAsset("pk_start.svga", null)
    }
}
