@file:JvmName("ViewVisibility")

package com.misano.core.utils

import android.view.View

// The call forms of the View?.visible()/gone()/... extensions in CommonExt.kt that most callers
// use: the view as the argument, visible(binding.tvTitle). A null view is skipped.

fun visible(view: View?) = view.visible()

fun gone(view: View?) = view.gone()

fun invisible(view: View?) = view.invisible()

fun visibleOrGone(view: View?, visible: Boolean) = view.visibleOrGone(visible)

fun visibleOrInvisible(view: View?, visible: Boolean) = view.visibleOrInvisible(visible)

fun goneOrInvisible(view: View?, gone: Boolean) = view.goneOrInvisible(gone)
