/*
 * Carries a dialog's tag together with whether it is shown.
 */
package com.misano.core.eventbus

data class DialogStatus(val tag: String, val isShow: Boolean)
