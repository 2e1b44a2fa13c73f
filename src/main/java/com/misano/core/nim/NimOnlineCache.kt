/*
 * Enum singleton whose INSTANCE holds one shared, initially empty list of NIM Events.
 */
package com.misano.core.nim

import com.netease.nimlib.sdk.event.model.Event

import java.util.ArrayList

enum class NimOnlineCache {
    INSTANCE;

    val nimOnlineList: MutableList<Event?> = ArrayList()
}
