/*
 * An animator listener with empty bodies for all four callbacks, so a subclass overrides only the
 * events it needs.
 */
package com.misano.mobile.view.callback

import android.animation.Animator

abstract class SimpleAnimatorListener:Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
