package com.misano.mobile.view

import com.nineoldandroids.animation.Animator

/**
 * Simplified version of [Animator.AnimatorListener], in which each method is
 * implement in this class (as a no-op).
 *
 *
 * This class is useful for saving the overhead of implementing
 * a bunch of methods that are not used by some listener.
 */
abstract class SimpleAnimatorListener : Animator.AnimatorListener {
    /**
     * Every callback is a no-op, so subclasses override only the ones they need. Uses the
     * nineoldandroids Animator.
     */
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationEnd(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
}
