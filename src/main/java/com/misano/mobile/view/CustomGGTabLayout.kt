/*
 * Adds nothing to TabLayout; @JvmOverloads generates the shorter constructors that XML inflation
 * and code calls need.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class CustomGGTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr)
