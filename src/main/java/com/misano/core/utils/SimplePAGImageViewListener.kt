/*
 * Gives empty default bodies for all five PAGImageView.PAGImageViewListener callbacks, so a
 * subclass overrides only the events it needs.
 */
package com.misano.core.utils

import org.libpag.PAGImageView

/**
 * PAGImageView监听（适配器）
 */
abstract class SimplePAGImageViewListener : PAGImageView.PAGImageViewListener {
    /**
     * Left empty, so overrides need not call super.
     */
    override fun onAnimationUpdate(pagImageView: PAGImageView?) {

    }

    override fun onAnimationCancel(pagImageView: PAGImageView?) {

    }

    override fun onAnimationEnd(pagImageView: PAGImageView?) {

    }

    override fun onAnimationRepeat(pagImageView: PAGImageView?) {

    }

    override fun onAnimationStart(pagImageView: PAGImageView?) {

    }
}
