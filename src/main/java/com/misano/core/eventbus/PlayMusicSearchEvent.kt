/*
 * Pairs an Int type with a non-null String key as a data class.
 */
package com.misano.core.eventbus

data class PlayMusicSearchEvent(val type: Int, val key: String)
