/*
 * Data class with one isVideo flag; equality compares that flag alone.
 */
package com.misano.core.eventbus

data class IMItemCallEvent(val isVideo : Boolean)
