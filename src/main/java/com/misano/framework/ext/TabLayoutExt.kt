/*
 * Reified factories that create an indicator or text helper by reflection and bind it to the
 * receiving TabLayout before returning it.
 */
package com.misano.framework.ext

import com.google.android.material.tabs.TabLayout
import com.misano.framework.tab_expand.indicator.BaseIndicator
import com.misano.framework.tab_expand.text.BaseText

inline fun <reified T : BaseIndicator> TabLayout.buildIndicator(): T {
    // Class.newInstance needs an accessible no-argument constructor on T.
    return T::class.java.newInstance().apply {
        bindTabLayout(this@buildIndicator)
    }
}

inline fun <reified T : BaseText> TabLayout.buildText(): T {
    return T::class.java.newInstance().apply {
        bindTabLayout(this@buildText)
    }
}
