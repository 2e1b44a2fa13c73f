/*
 * Passes the owner's resume and pause callbacks on to two no-argument hooks that subclasses may
 * override, without passing the owner along.
 */
package com.misano.mobile.base.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class SimpleLifecycleObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        resumeEvent()
    }

    override fun onPause(owner: LifecycleOwner) {
        pauseEvent()
    }

    open fun resumeEvent() {}

    open fun pauseEvent() {}
}
