package com.misano.mobile.view

import com.youth.banner.listener.OnPageChangeListener

/** Banner page listener whose callbacks do nothing; subclasses override the ones they need. */
open class SimpleBannerOnPageChangeListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
