/*
 * Wraps a Long uid and exposes it read-only as currentUid after construction.
 */
package com.misano.core.eventbus

class RefreshMainTabIndexEvent(uid: Long) {
    val currentUid: Long = uid
}
