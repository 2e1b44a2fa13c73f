/*
 * Carries a single Boolean flag, isLoop, which data class equality compares.
 */
package com.misano.core.eventbus

data class MusicSwitchModeEvent(val isLoop: Boolean)
