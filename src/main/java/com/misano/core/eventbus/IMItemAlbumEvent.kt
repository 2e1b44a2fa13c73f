/*
 * Data class with one account id; equality compares that id alone.
 */
package com.misano.core.eventbus

data class IMItemAlbumEvent(val accountId: Long)
