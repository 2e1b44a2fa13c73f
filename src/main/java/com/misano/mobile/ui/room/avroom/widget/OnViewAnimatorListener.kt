/*
 * Declares one callback, onAnimatorState, with no arguments and no result.
 */
package com.misano.mobile.ui.room.avroom.widget

interface OnViewAnimatorListener {
    fun onAnimatorState()
}
