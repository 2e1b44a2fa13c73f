/*
 * Function object that returns the fragment it was built with each time it is invoked.
 */
package com.misano.mobile.ui.room.avroom.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
