/*
 * Holds one non-null String passed as tagN and exposed read-only as tagName.
 */
package com.misano.core.eventbus

//修改房间群名
class RefreshRoomTagNameEvent(tagN: String) {
    val tagName: String = tagN
}
